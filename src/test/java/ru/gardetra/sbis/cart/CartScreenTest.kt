/*
 * Robolectric tests of the cart screen, run both end to end and piece by piece. The first two
 * tests start the menu and fill the cart through the CartDomainFeature taken from the
 * application's plugin manager. They then click through the UI and check both the rendered text
 * and what the domain stores. The third test binds a CartItemHolder on its own and records the
 * quantity diffs passed to its callback. The fourth checks that CartPhoneRouter keeps one details
 * fragment and reports its closing. After each UI action the main looper is idled, so posted work
 * lands before the asserts.
 */
package ru.gardetra.sbis.cart

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.evlaria.clients.brand.application.BrandApplication
import android.view.ViewGroup
import ru.evlaria.clients.brand.testing.choosePayment
import ru.evlaria.clients.brand.testing.TrampolineSchedulersRule
import ru.evlaria.clients.brand.testing.laidOut
import ru.evlaria.clients.brand.testing.orderFromOpenCart
import ru.evlaria.clients.brand.testing.shown
import ru.evlaria.clients.common.generated.CurrentOrder
import ru.evlaria.payment.component.generated.PaymentOption
import ru.evlaria.payment.component.generated.PaymentOptionType
import ru.evlaria.clients.brand.testing.startMenu
import android.view.View
import org.junit.Assert.assertTrue
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.orderflow.OrderFlowHostFragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.cart.contract.CartDependency
import ru.gardetra.sbis.cart.contract.CartFeature
import ru.gardetra.sbis.cart.presentation.adapter.holder.CartItemHolder
import ru.gardetra.sbis.cart.presentation.router.CartPhoneRouter
import ru.gardetra.sbis.cart_domain.CartDomainFeature
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.view.CartItemView
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout

@RunWith(RobolectricTestRunner::class)
class CartScreenTest {

    /**
     * Applied around every test in the class.
     */
    @get:Rule
    val schedulers = TrampolineSchedulersRule()

    /**
     * A getter, not a stored value, so each access reads the plugin manager of the application
     * Robolectric has set up for the running test.
     */
    private val plugins get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager

    /**
     * Each item gets a fresh random uuid, so items with equal names stay distinct. Price and
     * basePrice are equal, so totals depend only on quantities.
     */
    private fun item(name: String, quantity: Int, price: String) = CartItem.stub().copy(
        uuid = UUID.randomUUID(), name = name, price = BigDecimal(price), basePrice = BigDecimal(price), quantityInCart = quantity
    )

    @Test
    fun menuCartButtonOpensTheCartWhereMinusScalesModifiersAndOrderOpensTheOrderFlow() {
        val (activity, menu) = startMenu()
        val domain = plugins.getFeature(CartDomainFeature::class.java)!!
        val params = domain.currentCart()!!
        // Pizza 2 × 500 with cheese 4 × 30.00 added to the root price, plus croissant 1 × 99.00:
        // 1000 + 120 + 99 = 1219, the total asserted below. The button counts 2 + 1 = 3 root
        // items; modifiers are not counted.
        domain.update(item("Пицца", 2, "500").copy(modifierList = arrayListOf(item("Сыр", 4, "30.00").copy(addPriceToRoot = true))), params).blockingSubscribe()
        domain.update(item("Круассан", 1, "99.00"), params).blockingSubscribe()
        // Lets the menu's cart button pick up the cart changes before its text is read.
        ShadowLooper.idleMainLooper()

        val cartButton = menu.requireView().findViewById<TextView>(ru.obnera.chips_menu.R.id.chips_menu_cart_button)
        assertEquals("Корзина (3)", cartButton.text.toString())
        cartButton.performClick()
        ShadowLooper.idleMainLooper()
        // The cart opens in exactly one movable panel; single() throws if there are none or
        // several.
        val panel = activity.supportFragmentManager.fragments.filterIsInstance<ContainerMovableFragment>().single()
        val root = panel.contentFragment!!.requireView()
        val list = root.findViewById<RecyclerView>(ru.gardetra.sbis.cart.R.id.cart_items_list).laidOut()
        // The total is split into an integer part with a thin separator and a fraction part with
        // the currency sign.
        assertEquals("1 219", root.findViewById<TextView>(ru.gardetra.sbis.cart.R.id.cart_amount_floor).text.toString())
        assertEquals(".00 ₽", root.findViewById<TextView>(ru.gardetra.sbis.cart.R.id.cart_amount_fraction).text.toString())

        val pizza = list.getChildAt(0).findViewById<CartItemView>(R.id.common_catalog_items_design_catalog_item)
        // Pizza goes from 2 to 1. The row shows cheese per pizza, 4 / 2 = 2 at 30.00 = 60.00. The
        // stored cheese must scale to 2 so the per-unit share stays 2 × 60.00.
        pizza.changeCountView.minusView.performClick()
        ShadowLooper.idleMainLooper()
        // The list is laid out again so child 0 holds the row rebound after the change.
        list.laidOut()
        val cheese = list.getChildAt(0).findViewById<CartItemView>(R.id.common_catalog_items_design_catalog_item).modifiersView.getChildAt(0)
        assertEquals("Сыр × 2  60.00", (cheese as TextView).text.toString())
        // A fresh subscriber uuid; blockingFirst takes the cart as it is now and confirms that the
        // stored modifier quantity went from 4 to 2.
        assertEquals("Сыр" to 2, domain.cartChanges(params, UUID.randomUUID()).blockingFirst().items.first().modifierList.single().let { it.name to it.quantityInCart })

        // Proceeding must put the order flow into main_content and remove the cart panel.
        root.findViewById<View>(ru.gardetra.sbis.cart.R.id.cart_proceed_button).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentById(ru.evlaria.clients.brand.sushitaym.R.id.main_content) is OrderFlowHostFragment)
        assertTrue(activity.supportFragmentManager.fragments.none { it === panel })
    }

    @Test
    fun orderButtonOfTheCartSectionOpensTheOrderFlowAndTheOrderEmptiesTheCart() {
        // CurrentOrder is global state. It is reset before the test and again in finally, so
        // payment options and created orders do not leak into other tests.
        CurrentOrder.reset()
        CurrentOrder.platformData.apply {
            // Gives the order flow a card-on-receipt option for choosePayment("Картой") to pick.
            paymentOptions.add(PaymentOption(PaymentOptionType.CARD_ON_RECEIPT, "Картой", true))
        }
        try {
            val (activity, _) = startMenu()
            val domain = plugins.getFeature(CartDomainFeature::class.java)!!
            domain.update(item("Пицца", 2, "500"), domain.currentCart()!!).blockingSubscribe()
            domain.update(item("Круассан", 1, "99.00"), domain.currentCart()!!).blockingSubscribe()
            // The second item of the main navigation opens the cart section.
            activity.findViewById<ViewGroup>(ru.evlaria.clients.brand.sushitaym.R.id.main_navigation).getChildAt(1).performClick()
            ShadowLooper.idleMainLooper()

            val host = activity.orderFromOpenCart()
            activity.choosePayment("Картой")
            host.requireView().findViewById<View>(ru.gardetra.sbis.showcase.orderflow.R.id.order_flow_create_button).performClick()
            ShadowLooper.idleMainLooper()

            // The created order keeps the cart's insertion order and the quantity of each item.
            assertEquals(listOf("Пицца" to 2, "Круассан" to 1), CurrentOrder.createdOrders.single().items.map { it.name to it.quantity })
            val section = activity.findViewById<View>(ru.evlaria.clients.brand.sushitaym.R.id.main_content)
            // The last four shown texts are a zero total and the acceptance message, so placing
            // the order emptied the cart.
            assertEquals(listOf("Итого", "0", ".00 ₽", "Заказ принят"), shown(section).takeLast(4))
        } finally {
            CurrentOrder.reset()
        }
    }

    @Test
    fun rowSharesModifiersPerRootUnitAndSwipeRemovesTheWholeQuantity() {
        // Collects each quantity diff that the holder reports.
        val changes = mutableListOf<Double>()
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The holder's first callback gets the diff; the second callback is left empty.
        val holder = CartItemHolder(parent, { _, diff -> changes.add(diff) }, {}, cartItemVisible = true)
        // Duration 15 with quantity 2 is expected to show as 30 мин; cheese 4 over 2 pizzas shows
        // as 2 per pizza.
        val root = item("Пицца", 2, "500").copy(modifierList = arrayListOf(item("Сыр", 4, "30.00").copy(addPriceToRoot = true)), duration = 15)

        holder.bind(BaseItem(0, root))

        val view = holder.itemView.findViewById<CartItemView>(R.id.common_catalog_items_design_catalog_item)
        assertEquals("Сыр × 2  60.00", (view.modifiersView.getChildAt(0) as TextView).text.toString())
        assertEquals("30 мин", view.bottomSubtitleView.text.toString())
        view.changeCountView.plusView.performClick()
        (holder.itemView as SwipeableLayout).getMenuItemView(0).performClick()
        // Plus reports +1. The swipe menu's first action reports −2, the whole quantity of 2, not
        // −1.
        assertEquals(listOf(1.0, -2.0), changes)
    }

    @Test
    fun detailsOpenOnceAndReportTheirClosing() {
        // A bare FragmentActivity without the menu, so only the router's own transactions touch
        // the back stack.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dependency = plugins.getFeature(CartDependency::class.java)!!
        // The router places fragments into the activity's content container.
        val router = CartPhoneRouter(dependency, AndroidComponent.of(activity), android.R.id.content)
        var closed = 0
        val by = CatalogDetailsBy.Nomenclature("42")

        router.toCatalogItemDetails(by) { closed++ }
        activity.supportFragmentManager.executePendingTransactions()
        // A second request for the same details is made after the first one is committed.
        router.toCatalogItemDetails(by) { closed++ }
        activity.supportFragmentManager.executePendingTransactions()

        // Only one back stack entry, so the repeated request added nothing.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("cart_CatalogItemDetailsFragment"))
        // Popping the back stack closes the details, which must run the close callback exactly
        // once.
        activity.supportFragmentManager.popBackStackImmediate()
        assertNull(activity.supportFragmentManager.findFragmentByTag("cart_CatalogItemDetailsFragment"))
        assertEquals(1, closed)
    }
}
