package ru.gardetra.sbis.cart.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Зависимости корзины: экран карточки позиции из модуля карточки.
 */
interface CartDependency : Feature {

    /** Карточка позиции [paramsFacet]. */
    fun getCatalogItemDetailsFragment(paramsFacet: CatalogDetailsBy): Fragment
}
