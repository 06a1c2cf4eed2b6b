package ru.gardetra.sbis.catalog_screens.data.balance

/**
 * Остаток номенклатуры на одном складе.
 *
 * @property warehouseName название склада.
 * @property quantity количество на складе.
 * @property sum сумма остатка на складе.
 */
data class WhrBalance(
    val warehouseName: String?,
    val quantity: Double?,
    val sum: Double?
)
