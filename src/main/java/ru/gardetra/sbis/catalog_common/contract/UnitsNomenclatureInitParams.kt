package ru.gardetra.sbis.catalog_common.contract

import ru.gardetra.sbis.catalog_decl.catalog.Packs

/**
 * Параметры открытия экрана единиц измерения номенклатуры.
 *
 * @property packList упаковки номенклатуры.
 * @property balance остаток номенклатуры, если известен.
 * @property changeMode режим редактирования.
 * @property nomIsAccounting номенклатура учётная.
 */
data class UnitsNomenclatureInitParams(
    val packList: List<Packs>,
    val balance: Double? = null,
    val changeMode: Boolean = false,
    val nomIsAccounting: Boolean = false
)
