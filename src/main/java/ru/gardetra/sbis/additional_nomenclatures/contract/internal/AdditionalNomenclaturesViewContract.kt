/*
 * MVP contract for the AdditionalNomenclatures screen. The view only renders a list of CartItem.
 * The presenter takes item clicks and also holds the router proxy, so navigation goes through
 * whichever AdditionalNomenclaturesRouter is attached.
 */
package ru.gardetra.sbis.additional_nomenclatures.contract.internal

import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт экрана сопутствующих товаров.
 */
interface AdditionalNomenclaturesViewContract {

    interface View {
        /** Показать товары. */
        fun showItems(items: List<CartItem>)
    }

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<AdditionalNomenclaturesRouter> {
        /** Нажатие на товар. */
        fun onItemClick(item: CartItem)
    }
}
