package ru.gardetra.sbis.catalog_screens.presentation.units

import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.Packs

/**
 * Контракт модуля единиц измерения номенклатуры.
 */
interface UnitsNomenclatureModuleContract {

    /**
     * Единица измерения добавлена или изменена в диалоге.
     *
     * @property editableUnits изменяемая единица; null - добавляется новая.
     * @property baseUnits выбранная единица.
     * @property qty количество базовых единиц.
     */
    data class OnChangedUnits(
        val editableUnits: Packs?,
        val baseUnits: Packs.Pack,
        val qty: Double?
    ) : NavigationEvent
}
