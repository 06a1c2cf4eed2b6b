package ru.obnera.chips_menu.chips_menu.contract.internal

import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.models.model.OrderFlowParams
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.order_message.OrderMessageParams

/**
 * Переходы с экрана меню чипсов.
 */
internal interface ChipsMenuRouter {

    /** Назад. */
    fun back()

    /** Закрыть верхний вложенный экран. */
    fun clearStack()

    /** Сообщить, показывать ли прогресс корзины. */
    fun setCartProgressVisibleResult(visible: Boolean)

    /** Сообщить о прокрутке списка каталога. */
    fun setListScrollResult()

    /** Панель со списком разделов. */
    fun showFolderListPanel(params: FolderListPanelParams)

    /** Корзина. */
    fun toCart(params: CartParams)

    /** Карточка позиции. */
    fun toCatalogItemDetails(paramBy: CatalogDetailsBy)

    /** Раздел меню. */
    fun toFolder(params: ChipsMenuParams)

    /** Оформление заказа. */
    fun toOrderFlow(params: OrderFlowParams)

    /** Сообщение о заказе. */
    fun toOrderMessageFragment(params: OrderMessageParams)
}
