/*
 * Shows a cart. onViewCreated subscribes to the cart's changes, and each emitted Cart refills the
 * adapter and recomputes the total. Count changes, clearing and item taps send commands to the
 * cart domain feature or to the router. Commands run on the IO scheduler, and their results reach
 * the screen only through the changes stream. onDestroyView disposes subscriptions before dropping
 * the binding and router, and the arguments must come from newInstance.
 */
package ru.gardetra.sbis.cart.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.cart.CartPlugin
import ru.gardetra.sbis.cart.databinding.CartFragmentBinding
import ru.gardetra.sbis.cart.presentation.adapter.CartAdapter
import ru.gardetra.sbis.cart.presentation.router.CartPhoneRouter
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common.util.formatFractionWithDot
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.isCartEmpty
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.withQuantity
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.commonstorekeeper.add

/**
 * Экран корзины: позиции с изменением количества, сумма, очистка и переход в карточку позиции.
 */
class CartFragment : BaseFragment() {

    private var _binding: CartFragmentBinding? = null
    private val binding: CartFragmentBinding get() = _binding!!
    private val disposables = CompositeDisposable()
    /**
     * A fresh id for each fragment instance, passed with the cartChanges subscription.
     */
    private val clientUuid = UUID.randomUUID()
    private var router: CartPhoneRouter? = null

    private val params by lazy {
        // Throws if the fragment was not created through newInstance, because the arguments or the
        // params are then missing.
        requireArguments().getParcelable<CartParams>(CART_PARAMS)!!
    }

    /**
     * Built at field init, before the router exists. Item taps read router when they happen and do
     * nothing while it is null, and it stays null when CartDependency is absent.
     */
    private val adapter = CartAdapter(
        onCartCountChangerClick = { item, countDiff -> changeCount(item, countDiff) },
        onItemClick = { item -> router?.toCatalogItemDetails(CatalogDetailsBy.Cart(item)) {} }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CartFragmentBinding.inflate(inflater, container, false)
        binding.cartItemsList.layoutManager = LinearLayoutManager(requireContext())
        binding.cartItemsList.adapter = adapter
        binding.cartRemoveAllIcon.setOnClickListener {
            // Nothing on screen is updated here; the view changes only when cartChanges emits.
            CartPlugin.cartDomain.clear(params.initCartParams).subscribeOn(Schedulers.io()).subscribe({}, {}).add(disposables)
        }
        // Оформление начинает шаг, открывший корзину: его ключ - ключ корзины
        binding.cartProceedButton.setOnClickListener { CartPlugin.cartDomain.showNextScreen(params.initCartParams.companyUuid) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        router = CartPlugin.cartDependency?.let { CartPhoneRouter(it, AndroidComponent.of(this), android.R.id.content) }
        CartPlugin.cartDomain.cartChanges(params.initCartParams, clientUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showCart) {}
            .add(disposables)
    }

    override fun onDestroyView() {
        // Disposing before clearing _binding keeps showCart from touching a null binding. clear,
        // unlike dispose, leaves the container usable if the view is created again.
        disposables.clear()
        router?.removeBackStackChangedListener()
        router = null
        _binding = null
        super.onDestroyView()
    }

    private fun showCart(cart: Cart) {
        adapter.setContent(cart.items)
        // For example, an item at 100 with quantity 2 and one added-price modifier at 10 with
        // quantity 2 costs 200 + 20 = 220.
        val total = cart.items.fold(BigDecimal.ZERO) { sum, item -> sum + item.cost() }
        binding.cartAmountFloor.text = formatFloor(total)
        // The currency sign is appended after a space only when it is non-empty.
        binding.cartAmountFraction.text = formatFractionWithDot(total) + params.currencySign.let { if (it.isEmpty()) "" else " $it" }
        binding.cartProceedButton.isEnabled = !cart.isCartEmpty()
    }

    private fun changeCount(item: CartItem, countDiff: Double) {
        // For example, quantity 2 with diff -1 gives 1 and sends an update, while quantity 1 with
        // diff -1 gives 0 and sends a delete.
        val quantity = item.quantityInCart + countDiff.toInt()
        val request = if (quantity > 0) {
            CartPlugin.cartDomain.update(item.withQuantity(quantity), params.initCartParams).map { Unit }
        } else {
            CartPlugin.cartDomain.delete(item.uuid, params.initCartParams).map { Unit }
        }
        request.subscribeOn(Schedulers.io()).subscribe({}, {}).add(disposables)
    }

    /** Стоимость строки: позиция и модификаторы, чья цена начисляется к ней. */
    private fun CartItem.cost(): BigDecimal = price * BigDecimal.valueOf(quantityInCart.toLong()) +
        modifierList.filter { it.addPriceToRoot }.fold(BigDecimal.ZERO) { sum, it -> sum + it.cost() }

    companion object {
        private const val CART_PARAMS = "CART_PARAMS"

        /** Экран корзины [params]. */
        fun newInstance(params: CartParams): Fragment = CartFragment().apply {
            // Stores params under the same key that the lazy params property reads back.
            arguments = Bundle().apply { putParcelable(CART_PARAMS, params) }
        }
    }
}
