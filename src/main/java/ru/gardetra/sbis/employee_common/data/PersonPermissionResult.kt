package ru.gardetra.sbis.employee_common.data

import java.util.UUID

/**
 * Права на карточку сотрудника.
 *
 * @property personUuid идентификатор персоны
 * @property canEdit можно ли редактировать карточку
 */
data class PersonPermissionResult(
    val personUuid: UUID,
    val canEdit: Boolean
)
