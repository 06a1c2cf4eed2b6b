package ru.gardetra.sbis.cart.contract.internal

import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy

/**
 * Навигация корзины.
 */
interface CartRouter {

    /** Открыть карточку позиции; [onDetailsFragmentClosedSelf] - карточка закрылась. */
    fun toCatalogItemDetails(paramsFacet: CatalogDetailsBy, onDetailsFragmentClosedSelf: () -> Unit)

    /** Перестать следить за закрытием карточки. */
    fun removeBackStackChangedListener()
}
