package ru.gardetra.sbis.catalog_item_details.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича карточки позиции каталога.
 */
interface CatalogItemDetailsFeature : Feature {

    /** Карточка позиции [paramsFacet]. */
    fun createCatalogItemDetailsFragment(paramsFacet: CatalogDetailsBy): Fragment
}
