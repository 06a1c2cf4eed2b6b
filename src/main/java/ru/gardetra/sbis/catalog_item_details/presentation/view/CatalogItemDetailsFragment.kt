/*
 * Hosts the catalog item card and forwards user input and lifecycle calls to
 * CatalogItemDetailsPresenter. The presenter is created in onCreate, lives until onDestroy and
 * survives view recreation, while the view, the router and the cart button binding are attached in
 * onViewCreated and dropped in onDestroyView. Child screens come from the optional item-details
 * dependency, both the common card in showCard and the router's screens; without that dependency
 * their containers stay empty. Modifier-list traffic goes through childFragmentManager fragment
 * results: requests go out under a suffixed key and answers come back to the presenter.
 * instanceUuid is saved and restored so the cart line keeps its identity across recreation.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import java.math.BigDecimal
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.catalog_item_details.CatalogItemDetailsPlugin
import ru.gardetra.sbis.catalog_item_details.R
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsViewContract
import ru.gardetra.sbis.catalog_item_details.presentation.presenter.CatalogItemDetailsPresenter
import ru.gardetra.sbis.catalog_item_details.presentation.router.CatalogItemDetailsPhoneRouter
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common.util.formatFractionWithDot
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_design.databinding.CommonCatalogItemsDesignCartButtonBinding
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Карточка позиции каталога: общая карточка номенклатуры, модификаторы, кнопка корзины с ценой
 * и количеством, сопутствующие товары. Позицию загружает и кладёт в корзину [CatalogItemDetailsPresenter].
 */
class CatalogItemDetailsFragment : BaseFragment(), CatalogItemDetailsViewContract.View {

    private var router: CatalogItemDetailsRouter? = null
    /**
     * Created in onCreate and kept until onDestroy, so it outlives view recreation.
     */
    private lateinit var presenter: CatalogItemDetailsViewContract.Presenter
    /**
     * Set in onViewCreated and cleared in onDestroyView; presenter callbacks that arrive without
     * it are ignored.
     */
    private var cartButton: CommonCatalogItemsDesignCartButtonBinding? = null
    /**
     * Set by setBackIconForCartButton; it keeps the main button visible whatever the quantity.
     */
    private var isBackButton = false

    private val paramsFacet by lazy {
        // newInstance always puts this argument, so !! fails only for a fragment created some
        // other way.
        requireArguments().getParcelable<CatalogDetailsBy>(PARAMS)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One presenter per fragment instance; showCard is handed over as the callback run once
        // the nomenclature loads.
        presenter = CatalogItemDetailsPresenter(
            paramsFacet, CatalogItemDetailsPlugin.cartDomain, CatalogItemDetailsPlugin.catalog, RouterProxy(), ::showCard
        )
        // Restored before attachView runs in onViewCreated, so the presenter builds its cart line
        // with the same uuid after recreation.
        savedInstanceState?.getString(INSTANCE_UUID)?.let { presenter.instanceUuid = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.catalog_item_details_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared cart button layout is inflated into this fragment's cart button container,
        // and its three buttons are wired to the presenter.
        cartButton = CommonCatalogItemsDesignCartButtonBinding.inflate(layoutInflater, view.findViewById(R.id.catalog_item_details_cart_button)).apply {
            commonCatalogItemsDesignCartButtonMainButton.setOnClickListener { presenter.onCartButtonClick() }
            commonCatalogItemsDesignCartButtonCountPlus.setOnClickListener { presenter.onCartCountChangerClick(1) }
            commonCatalogItemsDesignCartButtonCountMinus.setOnClickListener { presenter.onCartCountChangerClick(-1) }
        }
        // Tied to viewLifecycleOwner, so answers arrive only while the view exists; the presenter
        // also checks the key again.
        childFragmentManager.setFragmentResultListener(presenter.modifierListFragmentResultKey, viewLifecycleOwner, presenter::onFragmentResult)
        // Без модуля карточки номенклатуры дочерние экраны взять неоткуда: контейнеры остаются пустыми.
        CatalogItemDetailsPlugin.itemDetailsDependency?.let { dependency ->
            CatalogItemDetailsPhoneRouter(dependency, AndroidComponent.of(this), id).also {
                router = it
                presenter.attachRouter(it)
            }
        }
        // Attached last because attachView may at once call setBackIconForCartButton, redraw price
        // and quantity, or navigate, all of which need the binding and router set above.
        presenter.attachView(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onCreate restore the cart line uuid after recreation.
        outState.putString(INSTANCE_UUID, presenter.instanceUuid)
    }

    override fun onDestroyView() {
        // Only view and router are detached; the presenter keeps its item, so a new view is
        // redrawn without reloading.
        presenter.detachView()
        presenter.detachRouter()
        router = null
        cartButton = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancels loads and cart subscriptions before the fragment goes away.
        presenter.onDestroy()
        super.onDestroy()
    }

    /** Общая карточка показывает номенклатуру [uuid] позиции. */
    private fun showCard(uuid: UUID) {
        val dependency = CatalogItemDetailsPlugin.itemDetailsDependency ?: return
        // A child already tagged with this uuid, e.g. one restored by the fragment manager, is
        // kept rather than replaced.
        if (childFragmentManager.findFragmentByTag(uuid.toString()) != null) return
        childFragmentManager.beginTransaction()
            .replace(
                R.id.catalog_item_details_common_card_container,
                dependency.createNomenclatureFragment(uuid, R.layout.catalog_item_details_common_layout, newDesign = true),
                uuid.toString()
            )
            .commit()
    }

    override fun showLoadingProcess(show: Boolean) {
        // Calls can arrive while the fragment has no view; they are then dropped.
        view?.findViewById<View>(R.id.catalog_item_details_progress)?.isVisible = show
    }

    override fun showLoadingError(messageTextId: Int) = showLoadingError(getString(messageTextId))

    override fun showLoadingError(messageText: String) {
        view?.findViewById<TextView>(R.id.catalog_item_details_error)?.apply {
            text = messageText
            isVisible = true
        }
    }

    override fun showNetworkErrorMessage() = showLoadingError(R.string.catalog_item_details_network_error)

    override fun changeQuantity(quantity: Int) {
        val button = cartButton ?: return
        button.commonCatalogItemsDesignCartButtonCountTitle.text = quantity.toString()
        button.commonCatalogItemsDesignCartButtonCountContainer.isVisible = quantity > 0
        // Example: quantity 2 shows the counter with 2 and hides the main button, while quantity 0
        // shows only the main button; in cart mode the main button stays visible as back.
        button.commonCatalogItemsDesignCartButtonMainButton.isVisible = quantity == 0 || isBackButton
    }

    override fun changePrice(price: BigDecimal) {
        val button = cartButton ?: return
        button.commonCatalogItemsDesignCartButtonPrice.text = formatFloor(price)
        // Знак валюты задаёт приложение в настройках плагина
        val sign = CatalogItemDetailsPlugin.customizationOptions.currencySign
        // Whole and fractional parts go into separate views, and a non-empty currency sign follows
        // after a space.
        button.commonCatalogItemsDesignCartButtonPriceFraction.text = formatFractionWithDot(price) + if (sign.isEmpty()) "" else " $sign"
    }

    override fun setCartButtonVisible(isVisible: Boolean) {
        view?.findViewById<View>(R.id.catalog_item_details_cart_button)?.isVisible = isVisible
    }

    override fun setBackIconForCartButton() {
        // attachView calls this before the first changeQuantity, so the flag is set before button
        // visibility is decided.
        isBackButton = true
        cartButton?.commonCatalogItemsDesignCartButtonMainButton?.setText(R.string.catalog_item_details_back)
    }

    override fun showEmptyKitError() = showToast(getString(R.string.catalog_item_details_empty_kit))

    override fun showServiceUnavailableErrorInformer() = showToast(getString(R.string.catalog_item_details_service_unavailable))

    /**
     * Adding a line with modifiers is sent as a +1 request through the modifier list.
     */
    override fun requestAddToCartWithModifier() = requestCartCountChangerClick(1)

    override fun requestCartCountChangerClick(countChange: Int) {
        // Sends the count change under the suffixed key for whichever listener is registered
        // there; the chosen line comes back under modifierListFragmentResultKey to
        // presenter.onFragmentResult.
        childFragmentManager.setFragmentResult(
            presenter.modifierListFragmentResultKey + ModifierListParams.REQUEST_KEY_SUFFIX,
            bundleOf(ModifierListParams.COUNT_CHANGE to countChange)
        )
    }

    companion object {
        private const val PARAMS = "CATALOG_ITEM_DETAILS_PARAMS"
        private const val INSTANCE_UUID = "CATALOG_ITEM_DETAILS_INSTANCE_UUID"

        /** Карточка позиции [paramsFacet]. */
        fun newInstance(paramsFacet: CatalogDetailsBy): Fragment = CatalogItemDetailsFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS, paramsFacet) }
        }
    }
}
