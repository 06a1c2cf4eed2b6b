/*
 * Presenter that shows the CartItem list from its params as soon as a view attaches. It turns an
 * item click into a request to open that item's card through the RouterProxy. It keeps only the
 * current view, while the router lives in the proxy and onDestroy clears it.
 */
package ru.gardetra.sbis.additional_nomenclatures.presentation.presenter

import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesViewContract
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Презентер сопутствующих товаров: показывает товары из параметров и открывает карточку нажатого.
 */
internal class AdditionalNomenclaturesPresenter(
    private val params: AdditionalNomenclaturesParams,
    private val routerProxy: RouterProxy<AdditionalNomenclaturesRouter>
) : AdditionalNomenclaturesViewContract.Presenter {

    /**
     * Null between detachView and the next attachView.
     */
    private var view: AdditionalNomenclaturesViewContract.View? = null

    override fun attachView(view: AdditionalNomenclaturesViewContract.View) {
        this.view = view
        // Items are pushed on every attach, so a re-created view is filled again without any
        // stored list state.
        view.showItems(params.items)
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        // Clears the router on destroy as well, in case detachRouter was never reached.
        routerProxy.detachRouter()
    }

    override fun attachRouter(router: AdditionalNomenclaturesRouter) = routerProxy.attachRouter(router)

    override fun detachRouter() = routerProxy.detachRouter()

    override fun onItemClick(item: CartItem) {
        // An item with a catalogItemUuid opens by price list position; when the uuid is null, the
        // cart item itself is passed as CatalogDetailsBy.Cart(item).
        val by = item.catalogItemUuid?.let { CatalogDetailsBy.PriceListPosition(it) } ?: CatalogDetailsBy.Cart(item)
        // The navigation call runs through the proxy, which holds whatever router the fragment
        // attached.
        routerProxy.execute { toCatalogItemDetails(by) }
    }
}
