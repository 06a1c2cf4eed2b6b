package ru.gardetra.sbis.employee_common.common_sections.work_info.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Стаж сотрудника.
 *
 * @property experienceField текст стажа
 * @property dismissalField текст об увольнении; пусто - не уволен
 */
@Parcelize
internal data class PersonExperienceState(
    val experienceField: String = "",
    val dismissalField: String = ""
) : Parcelable
