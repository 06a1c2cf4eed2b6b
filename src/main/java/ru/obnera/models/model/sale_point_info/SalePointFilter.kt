package ru.obnera.models.model.sale_point_info

import ru.obnera.models.model.Coordinates
import java.util.UUID

/**
 * Фильтр точек продаж компании.
 *
 * @property coordinates точка пользователя, от которой считается ближайшая
 */
data class SalePointFilter(
    val companyUuid: UUID,
    val coordinates: Coordinates? = null
)
