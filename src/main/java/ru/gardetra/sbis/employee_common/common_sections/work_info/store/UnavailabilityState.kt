package ru.gardetra.sbis.employee_common.common_sections.work_info.store

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Состояние недоступности сотрудника (отпуск, больничный и т.п.).
 *
 * @property unavailabilityStatusText текст статуса; null - сотрудник доступен
 * @property unavailabilityBackgroundColor цвет фона статуса
 * @property docUuid идентификатор документа-основания
 * @property docType тип документа-основания
 */
@Parcelize
internal data class UnavailabilityState(
    val unavailabilityStatusText: CharSequence? = null,
    val unavailabilityBackgroundColor: Int = 0,
    val docUuid: UUID? = null,
    val docType: String? = null
) : Parcelable
