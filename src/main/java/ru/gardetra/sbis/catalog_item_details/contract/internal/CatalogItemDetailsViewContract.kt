/*
 * Declares the view and presenter contract for the catalog item details screen. The presenter
 * takes the cart button, back press and cart count changer clicks, and answers through the view by
 * toggling loading, showing errors, and updating quantity, price and the cart button. The
 * presenter also serves as the router proxy for CatalogItemDetailsRouter and as a fragment result
 * delegate, and it exposes the key under which modifier list results arrive.
 */
package ru.gardetra.sbis.catalog_item_details.contract.internal

import androidx.annotation.StringRes
import java.math.BigDecimal
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract

interface CatalogItemDetailsViewContract {

    interface View {
        fun showLoadingProcess(show: Boolean)
        /**
         * Errors can be given either as a string resource id or as ready text; the overload below
         * takes the text.
         */
        fun showLoadingError(@StringRes messageTextId: Int)
        fun showLoadingError(messageText: String)
        fun showNetworkErrorMessage()
        fun changeQuantity(quantity: Int)
        fun changePrice(price: BigDecimal)
        fun setCartButtonVisible(isVisible: Boolean)
        fun setBackIconForCartButton()
        fun showEmptyKitError()
        fun showServiceUnavailableErrorInformer()

        /**
         * Запрашивает добавление позиции в корзину с модификатором.
         */
        fun requestAddToCartWithModifier()

        fun requestCartCountChangerClick(countChange: Int)
    }

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<CatalogItemDetailsRouter>, FragmentResultDelegateContract.Presenter {
        /**
         * Обработка нажатия на кнопку корзины.
         */
        fun onCartButtonClick()
        fun onBackPressed()
        fun onCartCountChangerClick(changes: Int)
        /**
         * Declared as var, so the presenter's instance id can be assigned after the presenter is
         * created.
         */
        var instanceUuid: String
        val modifierListFragmentResultKey: String
    }
}
