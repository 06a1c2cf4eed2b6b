package ru.gardetra.sbis.showcase

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.util.UUID
import org.junit.After
import org.junit.Rule
import ru.evlaria.clients.brand.testing.TrampolineSchedulersRule
import ru.evlaria.clients.brand.testing.laidOut
import ru.evlaria.clients.brand.testing.startMenu
import ru.evlaria.clients.common.generated.CurrentOrder
import ru.evlaria.payment.component.generated.PaymentOption
import ru.evlaria.payment.component.generated.PaymentOptionType
import ru.gardetra.sbis.cart_domain.CartDomainFeature
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.order_message.OrderMessageFragment
import ru.gardetra.sbis.showcase.orderflow.OrderFlowHostFragment
import ru.gardetra.sbis.showcase.orderflow.R
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.showcase.orderflow.OrderFlowPlugin
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.domain.current_order.di.CurrentOrderComponent
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.showcase.orderflow.OrderFlowFeature
import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowDependency
import ru.gardetra.sbis.showcase.payment_settings.presentation.router.PaymentSettingsPhoneRouter
import ru.gardetra.showcase.bookingdatetimepicker.BookingDateTimePickerFeature

@RunWith(RobolectricTestRunner::class)
class OrderFlowGraphsTest {

    @get:Rule
    val schedulers = TrampolineSchedulersRule()

    private val pluginManager get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager

    @Test
    fun orderFlowAndBookingGraphsAreBuiltFromThePluginsOverTheAppDomain() {
        val dependency = object : OrderFlowDependency {
            override fun getLoyaltyPaymentContentCreator(params: LoyaltyPaymentParams): ContentCreatorParcelable = throw UnsupportedOperationException()
            override fun getWebViewContentCreator(url: String, isFullScreen: Boolean, isAppEventsHandlingEnabled: Boolean): ContentCreatorParcelable = throw UnsupportedOperationException()
        }
        val orderFlow = pluginManager.getFeature(OrderFlowFeature::class.java)!!.createComponent(dependency, 42)
        val booking = pluginManager.getFeature(BookingDateTimePickerFeature::class.java)!!.createComponent({}, 7)
        val appOrder = pluginManager.getFeature(CurrentOrderComponent::class.java)!!.getWrapper()

        assertEquals(42, orderFlow.getContainerId())
        assertSame(appOrder, orderFlow.getDomainCommandProvider().getCurrentOrderCommandWrapper())
        assertSame(appOrder, booking.getDomainCommandProvider().getCurrentOrderCommandWrapper())
        assertEquals(7, booking.getContainerId())
        val router = orderFlow.getPaymentSettingsProvider().createRouter(orderFlow.getDependency(), AndroidComponent.of(Fragment()), orderFlow.getContainerId())
        assertTrue(router is PaymentSettingsPhoneRouter)
    }

    @Test
    fun agreementOfTheOrderFlowOpensInTheWebViewerAndItsPanelCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        val orderFlow = OrderFlowPlugin.createComponent(CONTAINER)
        val router = orderFlow.getPaymentSettingsProvider().createRouter(orderFlow.getDependency(), AndroidComponent.of(activity), CONTAINER)

        router.toUserAgreement("https://example.org/agreement")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Uri.parse("https://example.org/agreement"), shadowOf(activity).nextStartedActivity.data)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun orderFromTheMenuCartHoldsTheCartItemsAndTheMenuShowsItAccepted() {
        CurrentOrder.platformData = CurrentOrder.PlatformData().apply {
            paymentOptions.add(PaymentOption(PaymentOptionType.CASH, "Наличными", true, BigDecimal(5)))
            paymentOptions.add(PaymentOption(PaymentOptionType.SALARY, "", false))
            texts["order_support"] = "+7 900 000-00-00"
        }
        val (activity, menu) = startMenu()
        val domain = pluginManager.getFeature(CartDomainFeature::class.java)!!
        val pizza = CartItem.stub().copy(uuid = UUID.randomUUID(), name = "Пицца", price = BigDecimal(500), quantityInCart = 2)
        domain.update(pizza, domain.currentCart()!!).blockingSubscribe()
        shadowOf(Looper.getMainLooper()).idle()

        menu.requireView().findViewById<View>(ru.obnera.chips_menu.R.id.chips_menu_cart_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(ru.gardetra.sbis.cart.R.id.cart_proceed_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<OrderFlowHostFragment>().single()
        fun text(id: Int) = host.requireView().findViewById<TextView>(id).text.toString()
        val chooser = activity.supportFragmentManager.fragments.filterIsInstance<ContainerMovableFragment>().single()
        val options = (chooser.contentFragment!!.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        options.laidOut()
        assertEquals(1, options.adapter!!.itemCount)
        assertEquals("-5%", options.getChildAt(0).findViewById<TextView>(ru.evlaria.user_payment.utils.R.id.payment_utils_type_chooser_item_discount).text.toString())
        assertEquals(false, host.requireView().findViewById<View>(R.id.order_flow_create_button).isEnabled)
        options.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("К оплате: 1 000.00 ₽", text(R.id.order_flow_to_pay))
        assertEquals("Позвонить: +7 900 000-00-00", text(R.id.order_flow_support))

        host.requireView().findViewById<View>(R.id.order_flow_create_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val message = activity.supportFragmentManager.fragments.filterIsInstance<OrderMessageFragment>().single()
        assertEquals("Заказ принят", (message.requireView() as TextView).text.toString())
        assertTrue(activity.supportFragmentManager.fragments.none { it is OrderFlowHostFragment })
        assertEquals(listOf("Пицца" to 2), CurrentOrder.createdOrders.single().items.map { it.name to it.quantity })
        assertEquals(0, domain.cartChanges(domain.currentCart()!!, UUID.randomUUID()).blockingFirst().items.size)
    }

    @After
    fun reset() = CurrentOrder.reset()

    private companion object {
        const val CONTAINER = 0x7f0e0003
    }
}
