package ru.gardetra.sbis.catalog_common.data

/**
 * Остаток номенклатуры.
 *
 * @property balance количество.
 * @property unitAbbr сокращение единицы измерения.
 * @property costSum сумма себестоимости.
 */
data class BalanceModel(
    val balance: Double?,
    val unitAbbr: String?,
    val costSum: Double? = null
)
