package ru.gardetra.sbis.catalog_common.data.nomtype

/**
 * Результат выбора типа номенклатуры.
 */
data class NomenclatureTypeResult(val typeId: Int?, val name: String?)
