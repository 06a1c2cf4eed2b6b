package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Модель алкогольной информации.
 *
 * @property isMarked признак маркируемой алкогольной продукции.
 * @property code код ЕГАИС единицы измерения.
 * @property capacity емкость единицы измерения (ед. хранения).
 * @property volume крепость единицы измерения (ед. хранения).
 */
data class NomenclatureAlcoInfo(
    val isMarked: Boolean,
    val code: String?,
    val capacity: Double?,
    val volume: Double?,
)
