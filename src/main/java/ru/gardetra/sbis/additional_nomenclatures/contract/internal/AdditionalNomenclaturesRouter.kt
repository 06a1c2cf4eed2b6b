package ru.gardetra.sbis.additional_nomenclatures.contract.internal

import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy

/**
 * Навигация списка сопутствующих товаров.
 */
interface AdditionalNomenclaturesRouter {

    /** Открыть карточку товара [paramsFacet]. */
    fun toCatalogItemDetails(paramsFacet: CatalogDetailsBy)
}
