package ru.gardetra.sbis.catalog_item_details.contract

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.SimpleModifierListParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Зависимости карточки позиции каталога: дочерние экраны других модулей (отдает плагин модуля карточки номенклатуры).
 */
interface CatalogItemDetailsDependency : Feature {

    /** Общая карточка номенклатуры [uuid] с разметкой [contentId]. */
    fun createNomenclatureFragment(uuid: UUID, @LayoutRes contentId: Int, newDesign: Boolean = false): Fragment

    /** Список модификаторов. */
    fun getModifierListFragment(params: ModifierListParams): Fragment

    /** Сопутствующие товары. */
    fun getAdditionalNomenclaturesFragment(params: AdditionalNomenclaturesParams): Fragment

    /** Простой список модификаторов. */
    fun getSimpleModifierListFragment(params: SimpleModifierListParams): Fragment
}
