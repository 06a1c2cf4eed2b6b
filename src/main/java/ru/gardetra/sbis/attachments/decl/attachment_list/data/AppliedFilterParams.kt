package ru.gardetra.sbis.attachments.decl.attachment_list.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Применённые пользователем параметры фильтра списка вложений.
 *
 * @property addEmployeeAttachments добавлять ли вложения сотрудника
 * @property params дополнительные параметры по имени
 */
@Parcelize
data class AppliedFilterParams(
    val addEmployeeAttachments: Boolean = false,
    val params: Map<String, AppliedFilterParam> = emptyMap()
) : Parcelable
