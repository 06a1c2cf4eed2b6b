package ru.obnera.models.model.sale_point_info

import ru.obnera.models.model.Coordinates

/**
 * Точка продаж (точка самовывоза).
 */
data class SalePointInfo(
    val id: Long,
    val name: String,
    val address: String,
    val coordinates: Coordinates?
)
