package ru.gardetra.sbis.catalog_item_details.contract.internal

import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.SimpleModifierListParams

/**
 * Навигация карточки позиции каталога.
 */
interface CatalogItemDetailsRouter {

    /** Закрыть карточку. */
    fun back()

    /** Показать список модификаторов. */
    fun showModifierList(params: ModifierListParams)

    /** Показать сопутствующие товары. */
    fun showRelatedProductList(params: AdditionalNomenclaturesParams)

    /** Показать простой список модификаторов. */
    fun showSimpleModifierList(params: SimpleModifierListParams)
}
