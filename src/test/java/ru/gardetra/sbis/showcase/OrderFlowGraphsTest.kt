/*
 * Robolectric tests of the order flow graphs and of ordering from the menu cart. The first test
 * builds the order flow and booking components from the app's plugin manager and checks that they
 * share the app's current-order wrapper; the second routes to the user agreement. The rest start
 * the menu with startMenu, fill the cart through CartDomainFeature, open the order flow from the
 * cart, choose a payment and create the order. They then read the result from
 * CurrentOrder.createdOrders.
 */
package ru.gardetra.sbis.showcase

import ru.evlaria.clients.brand.testing.find
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.util.UUID
import org.junit.After
import org.junit.Before
import org.junit.Rule
import ru.evlaria.clients.brand.testing.TrampolineSchedulersRule
import ru.evlaria.clients.brand.testing.laidOut
import ru.evlaria.clients.brand.testing.startMenu
import android.widget.EditText
import org.robolectric.shadows.ShadowToast
import ru.evlaria.clients.brand.testing.choosePayment
import ru.evlaria.clients.brand.testing.click
import ru.evlaria.clients.brand.testing.idleUntil
import ru.evlaria.clients.brand.testing.orderFromMenuCart
import ru.evlaria.clients.brand.testing.shown
import ru.evlaria.clients.common.generated.CertificateService
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.pin_code.view.BubbleLimitedInputView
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

    /**
     * A getter over the running BrandApplication, so each access returns its current plugin
     * manager.
     */
    private val pluginManager get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager

    @Test
    fun orderFlowAndBookingGraphsAreBuiltFromThePluginsOverTheAppDomain() {
        // Both dependency methods throw, so the test also fails if building the graphs or the
        // router calls them.
        val dependency = object : OrderFlowDependency {
            override fun getLoyaltyPaymentContentCreator(params: LoyaltyPaymentParams): ContentCreatorParcelable = throw UnsupportedOperationException()
            override fun getWebViewContentCreator(url: String, isFullScreen: Boolean, isAppEventsHandlingEnabled: Boolean): ContentCreatorParcelable = throw UnsupportedOperationException()
        }
        // The container ids 42 and 7 go in here and must come back unchanged from
        // getContainerId().
        val orderFlow = pluginManager.getFeature(OrderFlowFeature::class.java)!!.createComponent(dependency, 42)
        val booking = pluginManager.getFeature(BookingDateTimePickerFeature::class.java)!!.createComponent({}, 7)
        val appOrder = pluginManager.getFeature(CurrentOrderComponent::class.java)!!.getWrapper()

        assertEquals(42, orderFlow.getContainerId())
        // Both graphs must use the very wrapper instance that the app's CurrentOrderComponent
        // returns.
        assertSame(appOrder, orderFlow.getDomainCommandProvider().getCurrentOrderCommandWrapper())
        assertSame(appOrder, booking.getDomainCommandProvider().getCurrentOrderCommandWrapper())
        assertEquals(7, booking.getContainerId())
        // With a plain Fragment as the Android component, the payment settings provider is
        // expected to build the phone router.
        val router = orderFlow.getPaymentSettingsProvider().createRouter(orderFlow.getDependency(), AndroidComponent.of(Fragment()), orderFlow.getContainerId())
        assertTrue(router is PaymentSettingsPhoneRouter)
    }

    @Test
    fun agreementOfTheOrderFlowOpensInTheWebViewerAndItsPanelCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A FrameLayout with id CONTAINER gives the order flow component and the router a
        // container view in this activity.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        val orderFlow = OrderFlowPlugin.createComponent(CONTAINER)
        val router = orderFlow.getPaymentSettingsProvider().createRouter(orderFlow.getDependency(), AndroidComponent.of(activity), CONTAINER)

        // The agreement must open as an external activity whose data is this URI, leaving no
        // fragment in the activity.
        router.toUserAgreement("https://example.org/agreement")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Uri.parse("https://example.org/agreement"), shadowOf(activity).nextStartedActivity.data)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun orderFromTheMenuCartHoldsTheCartItemsPaysLessByTheOptionDiscountInKopecksAndTheMenuShowsItAccepted() {
        CurrentOrder.platformData = CurrentOrder.PlatformData().apply {
            // A 12.5% cash discount. The salary option is added with false and the chooser is
            // expected to list only one item.
            paymentOptions.add(PaymentOption(PaymentOptionType.CASH, "Наличными", true, BigDecimal("12.5")))
            paymentOptions.add(PaymentOption(PaymentOptionType.SALARY, "", false))
            // Support phone text, shown later with the "Позвонить: " prefix.
            texts["order_support"] = "+7 900 000-00-00"
        }
        val (activity, menu) = startMenu()
        val domain = pluginManager.getFeature(CartDomainFeature::class.java)!!
        // Two pizzas at 255.25 make 510.50; 12.5% off gives 510.50 × 0.875 = 446.6875, shown and
        // stored rounded as 446.69.
        val pizza = CartItem.stub().copy(uuid = UUID.randomUUID(), name = "Пицца", price = BigDecimal("255.25"), quantityInCart = 2)
        // blockingSubscribe waits for the cart update; the idle then runs main-looper work queued
        // by it.
        domain.update(pizza, domain.currentCart()!!).blockingSubscribe()
        shadowOf(Looper.getMainLooper()).idle()

        // The chips menu cart button opens the cart, and the cart's proceed button opens the order
        // flow host with the payment chooser panel.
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
        assertEquals("-12.5%", options.getChildAt(0).findViewById<TextView>(ru.evlaria.user_payment.utils.R.id.payment_utils_type_chooser_item_discount).text.toString())
        // The create button must stay disabled until a payment option is chosen.
        assertEquals(false, host.requireView().findViewById<View>(R.id.order_flow_create_button).isEnabled)
        options.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("К оплате: 446.69 ₽", text(R.id.order_flow_to_pay))
        assertEquals("Позвонить: +7 900 000-00-00", text(R.id.order_flow_support))

        // Creating the order must replace the host with an OrderMessageFragment, record the items
        // and total, and empty the cart.
        host.requireView().findViewById<View>(R.id.order_flow_create_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val message = activity.supportFragmentManager.fragments.filterIsInstance<OrderMessageFragment>().single()
        assertEquals("Заказ принят", (message.requireView() as TextView).text.toString())
        assertTrue(activity.supportFragmentManager.fragments.none { it is OrderFlowHostFragment })
        assertEquals(listOf("Пицца" to 2), CurrentOrder.createdOrders.single().items.map { it.name to it.quantity })
        assertEquals(BigDecimal("446.69"), CurrentOrder.createdOrders.single().toPay)
        // The first emission of the current cart's changes must hold no items.
        assertEquals(0, domain.cartChanges(domain.currentCart()!!, UUID.randomUUID()).blockingFirst().items.size)
    }

    @Test
    fun bonusesPanelAsksToSignInListsTheUserCertificatesAndTheSelectedOnePaysForTheOrder() {
        CurrentOrder.platformData = CurrentOrder.PlatformData().apply {
            paymentOptions.add(PaymentOption(PaymentOptionType.CARD_ON_RECEIPT, "Картой", true))
        }
        // This phone matches the "+7 900 000-00-41" typed on the sign-in panel below.
        AuthService.instance().addAccount("vera", "Secret12", phone = "+79000000041")
        // идентификатор пользователя строится по имени его аккаунта
        CertificateService.setUserCertificates(UUID.nameUUIDFromBytes("vera".toByteArray()), listOf(
            CertificateService.UserCertificate(UUID.randomUUID(), "Подарочный", "1001", 300.0, false),
            CertificateService.UserCertificate(UUID.randomUUID(), "Юбилейный", "1002", 150.5, true)
        ))
        val (activity, menu) = startMenu()
        // Two pizzas at 500 and a croissant at 99 make a total of 1 099.
        putInTheCart("Пицца" to 2, "Круассан" to 1)
        val host = activity.orderFromMenuCart(menu)
        activity.choosePayment("Картой")
        host.requireView().click("Бонусы и сертификаты")

        // без входа - панель входа; вход кодом из SMS
        val signIn = activity.supportFragmentManager.fragments.filterIsInstance<ContainerMovableFragment>().last().requireView()
        signIn.findViewById<EditText>(ru.gardetra.sbis.auth_obnera.R.id.auth_obnera_fast_entry_phone).setText("+7 900 000-00-41")
        signIn.findViewById<View>(ru.gardetra.sbis.auth_obnera.R.id.auth_obnera_fast_entry_send).performClick()
        // The code input must exist in the sign-in panel; the wait lasts until it is shown.
        val code = signIn.find(BubbleLimitedInputView::class.java)!!
        idleUntil { code.isShown }
        // Typing the last code that AuthService sent completes the login.
        code.setText(AuthService.instance().lastSentCode)
        val loyalty = activity.supportFragmentManager.findFragmentByTag("LOYALTY_PAYMENT_TAG") as ContainerMovableFragment
        val panel = loyalty.contentFragment!!.requireView()
        // The certificates appear only after login, so the wait runs until the second one is
        // shown.
        idleUntil { "Юбилейный" in shown(panel) }
        // Expected order: Подарочный with 300, then Юбилейный with 150 and ".50" plus the
        // whole-write-off note for its true flag, then the total 1 099.
        assertEquals(listOf("Подарочный", "300", "Юбилейный", "150", ".50", "Списывается целиком", "1 099"), shown(panel).filter { it.isNotEmpty() })

        panel.click("Подарочный")
        // Selecting Подарочный takes off 300, so 1099 − 300 = 799; a second click unselects it and
        // restores 1 099.
        assertEquals("799", shown(panel).filter { it.isNotEmpty() }.last())
        panel.click("Подарочный")
        assertEquals("1 099", shown(panel).filter { it.isNotEmpty() }.last())
        // Юбилейный is charged whole: 1099 − 150.5 = 948.50, the amount checked once the panel
        // closes.
        panel.click("Юбилейный")
        // панель входа закрылась сама и унесла свою запись: "Назад" закрывает панель бонусов
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // An identity check: this exact loyalty panel instance must be gone.
        assertTrue(activity.supportFragmentManager.fragments.none { it === loyalty })
        assertEquals("К оплате: 948.50 ₽", host.requireView().findViewById<TextView>(R.id.order_flow_to_pay).text.toString())
        host.requireView().findViewById<View>(R.id.order_flow_create_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(948.5, CurrentOrder.createdOrders.single().toPay.toDouble(), 0.0)
    }

    @Test
    fun backAfterThePaymentChoiceLeavesTheOrderFlow() {
        CurrentOrder.platformData = CurrentOrder.PlatformData().apply {
            paymentOptions.add(PaymentOption(PaymentOptionType.CARD_ON_RECEIPT, "Картой", true))
        }
        val (activity, menu) = startMenu()
        putInTheCart("Пицца" to 1)
        activity.orderFromMenuCart(menu)
        activity.choosePayment("Картой")

        // A single back press after choosing the payment must remove the order flow host.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is OrderFlowHostFragment })
    }

    @Test
    fun emptyRequiredOrderFieldStopsTheOrderWithTheMessageOfTheFieldsAndTheOrderKeepsTheTypedFields() {
        CurrentOrder.platformData = CurrentOrder.PlatformData().apply {
            paymentOptions.add(PaymentOption(PaymentOptionType.CARD_ON_RECEIPT, "Картой", true))
        }
        val (activity, menu) = startMenu()
        val company = putInTheCart("Пицца" to 2, "Круассан" to 1)
        // For the cart's company, "Подъезд" starts empty and is required, while "Этаж" already
        // holds 3.
        CurrentOrder.platformData.additionalFields[company] = hashMapOf("Подъезд" to "", "Этаж" to "3")
        CurrentOrder.platformData.requiredFields[company] = hashSetOf("Подъезд")
        val host = activity.orderFromMenuCart(menu)
        activity.choosePayment("Картой")
        val fields = host.requireView().findViewById<RecyclerView>(R.id.order_flow_additional_fields)
        // Waits until both additional fields are bound as rows.
        idleUntil { fields.childCount == 2 }

        host.requireView().findViewById<View>(R.id.order_flow_create_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // An empty required field blocks creation with a toast and records no order.
        assertEquals("Заполните обязательные поля", ShadowToast.getTextOfLatestToast())
        assertTrue(CurrentOrder.createdOrders.isEmpty())

        (0 until fields.childCount).map { fields.getChildAt(it) as ViewGroup }
            .single { (it.getChildAt(0) as TextView).text.toString() == "Подъезд" }
            .let { (it.getChildAt(1) as EditText).setText("2") }
        // Runs queued main-looper work after typing and before the second create click.
        shadowOf(Looper.getMainLooper()).idle()
        host.requireView().findViewById<View>(R.id.order_flow_create_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The order must carry the typed "Подъезд" value together with the prefilled "Этаж".
        assertEquals(mapOf("Подъезд" to "2", "Этаж" to "3"), CurrentOrder.createdOrders.single().additionalFields)
    }

    /** Позиции [items] (по 500, кроме круассана за 99) в корзине меню; возвращает её компанию. */
    private fun putInTheCart(vararg items: Pair<String, Int>): UUID {
        val domain = pluginManager.getFeature(CartDomainFeature::class.java)!!
        val cart = domain.currentCart()!!
        items.forEach { (name, quantity) ->
            val price = BigDecimal(if (name == "Круассан") 99 else 500)
            domain.update(CartItem.stub().copy(uuid = UUID.randomUUID(), name = name, price = price, quantityInCart = quantity), cart).blockingSubscribe()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the current cart's company, which keys the per-company field settings.
        return cart.companyUuid
    }

    /**
     * Runs both before and after each test, so static state in these services cannot leak between
     * tests.
     */
    @Before
    @After
    fun reset() {
        CurrentOrder.reset()
        CertificateService.reset()
        AuthService.instance().reset()
    }

    private companion object {
        /**
         * Used as the id of the FrameLayout content view that the component and the router are
         * given.
         */
        const val CONTAINER = 0x7f0e0003
    }
}
