package ru.gardetra.sbis.employee_common.data

import java.util.UUID

/**
 * Идентификатор сотрудника, открытого в карточке.
 *
 * @property personUuid идентификатор персоны
 */
data class EmployeeId(val personUuid: UUID)
