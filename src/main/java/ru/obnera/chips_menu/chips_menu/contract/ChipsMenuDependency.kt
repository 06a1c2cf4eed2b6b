package ru.obnera.chips_menu.chips_menu.contract

import androidx.fragment.app.Fragment
import ru.obnera.models.model.OrderFlowParams
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Экраны других модулей, которые открывает меню чипсов.
 */
interface ChipsMenuDependency {

    /** Содержимое панели корзины. */
    fun getCartContentCreator(params: CartParams): ContentCreatorParcelable

    /** Карточка позиции каталога. */
    fun getCatalogItemDetailsFragment(paramBy: CatalogDetailsBy): Fragment

    /** Экран оформления заказа. */
    fun getOrderFlowHostFragment(params: OrderFlowParams): Fragment
}
