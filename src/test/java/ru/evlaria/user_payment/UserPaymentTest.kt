/*
 * Exercises the user payment module inside the brand application. It covers the online order path
 * from the menu cart to the web payment page and the final order message, and the page surviving
 * activity recreation. It also covers parceling of native payment data, card refresh
 * subscriptions, the Google Pay request and result helpers, and the payment type chooser row. The
 * rule swaps the Rx io and main schedulers for trampoline, so cart updates and subscriptions
 * complete on the test thread. The payment manager, current order and cart service state is reset
 * after each test, so no test sees another's order or cart. Payment options and the served page
 * address are set before the activity is built.
 */
package ru.evlaria.user_payment

import android.widget.FrameLayout
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.testing.TrampolineSchedulersRule
import ru.evlaria.clients.brand.testing.laidOut
import ru.evlaria.clients.brand.testing.startMenu
import ru.evlaria.clients.common.generated.CurrentOrder
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.evlaria.user_payment.web.presentation.PaymentFragment
import ru.gardetra.saby.clients.cart.generated.CartService
import ru.gardetra.sbis.cart_domain.CartDomainFeature
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.order_message.OrderMessageFragment
import ru.evlaria.payment.component.generated.PaymentOption as NativeOption
import ru.evlaria.payment.component.generated.PaymentOptionType as NativeOptionType
import com.google.android.gms.wallet.PaymentData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.payment.component.generated.PaymentCardManager
import ru.evlaria.payment.component.generated.PaymentException
import ru.evlaria.payment.component.generated.PaymentLink
import ru.evlaria.payment.component.generated.PaymentManager
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.evlaria.user_payment.domain.payment_card.di.PaymentCardComponent
import ru.evlaria.user_payment.model.Credentials
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.evlaria.user_payment.utils.R
import ru.evlaria.user_payment.utils.helper.GPayPaymentHelper
import ru.evlaria.user_payment.utils.paymentchooser.presentation.adapter.viewholder.PaymentTypeViewHolder
import java.math.BigDecimal
import java.util.Locale
import java.util.UUID
import ru.evlaria.payment.component.generated.PaymentData as NativePaymentData

@RunWith(RobolectricTestRunner::class)
class UserPaymentTest {

    /**
     * A getter, not a stored field, so each use reads the plugin manager of the application that
     * Robolectric created for the running test.
     */
    private val pluginManager get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager

    @get:Rule
    val schedulers = TrampolineSchedulersRule()

    @After
    fun reset() {
        PaymentManager.instance().reset()
        CurrentOrder.reset()
        CartService.reset()
    }

    /** Из корзины меню: оформить, выбрать первый способ оплаты (онлайн) и создать заказ. */
    private fun orderOnlineFromTheMenuCart(activity: FragmentActivity) {
        activity.findViewById<android.view.View>(ru.obnera.chips_menu.R.id.chips_menu_cart_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(ru.gardetra.sbis.cart.R.id.cart_proceed_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() expects exactly one movable container, the payment chooser opened by
        // proceeding. Its list is the first child of the content view, and the list must be laid
        // out before its first row exists.
        val chooser = activity.supportFragmentManager.fragments.filterIsInstance<ContainerMovableFragment>().single()
        ((chooser.contentFragment!!.requireView() as ViewGroup).getChildAt(0) as RecyclerView).laidOut().getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The order is created only after the online option is chosen, and the payment page is
        // expected to appear as a result.
        activity.findViewById<android.view.View>(ru.gardetra.sbis.showcase.orderflow.R.id.order_flow_create_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onlineOrderFromTheMenuCartIsPaidOnThePaymentPageOnlyWhenThePageSaysSo() {
        // The only option offered is ONLINE, so the chooser's first row, which the helper clicks,
        // is the online one.
        CurrentOrder.platformData = CurrentOrder.PlatformData().apply { paymentOptions.add(NativeOption(NativeOptionType.ONLINE, "", true)) }
        PaymentManager.instance().servePaymentPage("https://pay.localhost/page")
        val (activity, _) = startMenu()
        val domain = pluginManager.getFeature(CartDomainFeature::class.java)!!
        // blockingSubscribe waits for the cart update, so the cart holds one item before the order
        // flow starts.
        domain.update(CartItem.stub().copy(uuid = UUID.randomUUID(), name = "Пицца", price = BigDecimal(500), quantityInCart = 1), domain.currentCart()!!).blockingSubscribe()
        orderOnlineFromTheMenuCart(activity)

        val page = activity.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single()
        val sale = CurrentOrder.createdOrders.single().saleUuid
        // The page is expected to load the served address with the created sale's uuid appended as
        // the sale query parameter.
        assertEquals("https://pay.localhost/page?sale=$sale", shadowOf(page.requireView() as WebView).lastLoadedUrl)
        // Any address other than the return address is expected to be left to the web view (false)
        // without finishing the order, so no order message appears yet.
        assertFalse(page.onPageUrl(Uri.parse("https://bank.localhost/3ds")))
        assertTrue(activity.supportFragmentManager.fragments.none { it is OrderMessageFragment })
        // The return address with status=success is expected to be handled (true). After idling,
        // the page is expected to be replaced by the paid order message.
        assertTrue(page.onPageUrl(Uri.parse(PaymentFragmentProvider.RETURN_URL + "?status=success")))
        shadowOf(Looper.getMainLooper()).idle()

        val message = activity.supportFragmentManager.fragments.filterIsInstance<OrderMessageFragment>().single()
        assertEquals("Заказ принят и оплачен", (message.requireView() as TextView).text.toString())
        assertTrue(activity.supportFragmentManager.fragments.none { it is PaymentFragment })
    }

    /** Поворот экрана на странице оплаты: пересозданная страница показывает ту же ссылку оплаты, а не пустое веб-вью. */
    @Test
    fun paymentPageKeepsItsLinkWhenTheScreenIsRecreated() {
        CurrentOrder.platformData = CurrentOrder.PlatformData().apply { paymentOptions.add(NativeOption(NativeOptionType.ONLINE, "", true)) }
        PaymentManager.instance().servePaymentPage("https://pay.localhost/page")
        // Reset here because this test builds the activity itself instead of calling startMenu,
        // which does the cart reset there.
        CartService.reset()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val domain = pluginManager.getFeature(CartDomainFeature::class.java)!!
        domain.update(CartItem.stub().copy(uuid = UUID.randomUUID(), name = "Суп", price = BigDecimal(300), quantityInCart = 1), domain.currentCart()!!).blockingSubscribe()
        orderOnlineFromTheMenuCart(activity)
        val url = "https://pay.localhost/page?sale=${CurrentOrder.createdOrders.single().saleUuid}"

        // recreate() destroys and rebuilds the activity as a rotation would. The restored page is
        // expected to show the same URL rather than an empty web view.
        val recreated = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = recreated.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single()
        assertEquals(url, (page.requireView() as WebView).url)
    }

    @Test
    fun nativePaymentDataSurvivesParcelWithItsOptionalFields() {
        // A null companyName covers an optional field on the trip through the parcel.
        val data = NativePaymentData(
            saleUuid = UUID.randomUUID(), priceToPay = BigDecimal("99.90"), companyName = null,
            orderDate = java.util.Date(1_700_000_000_000), deliveryPaymentType = ru.evlaria.payment.component.generated.PaymentOptionType.SBP
        )
        val parcel = android.os.Parcel.obtain()
        parcel.writeParcelable(data, 0)
        // The position is rewound to 0 before reading; otherwise reading would start after the
        // written data.
        parcel.setDataPosition(0)

        @Suppress("DEPRECATION")
        val copy = parcel.readParcelable<NativePaymentData>(NativePaymentData::class.java.classLoader)!!

        // The copies are compared by their text forms, not by equals.
        assertEquals(data.toString(), copy.toString())
        parcel.recycle()
    }

    @Test
    fun cardRefreshReachesSubscribersUntilTheyLeave() {
        val cards = pluginManager.getFeature(PaymentCardComponent::class.java)!!.getWrapper()
        // test() subscribes a TestObserver that records every emitted value until it is disposed.
        val observer = cards.observeCardsRefreshed().test()

        // The first refresh is expected to reach the observer and the one after dispose is not, so
        // exactly one value is counted.
        PaymentCardManager.instance().refreshPaymentCards()
        observer.dispose()
        PaymentCardManager.instance().refreshPaymentCards()

        observer.assertValueCount(1)
    }

    @Test
    fun googlePayRequestCarriesDotAmountAndGatewayWhateverTheLocale() {
        // Locale.setDefault is process-wide, so the previous default is saved and restored in
        // finally to keep it from leaking into later tests.
        val default = Locale.getDefault()
        // The Russian locale uses a comma as its decimal separator, so a locale-dependent format
        // would write 12,50 instead of 12.50.
        Locale.setDefault(Locale("ru", "RU"))
        try {
            val json = JSONObject(
                GPayPaymentHelper.createRequest(Credentials("gw", "m1", BigDecimal("12.5"))).toJson()
            )
            // The amount 12.5 is expected as "12.50": two fraction digits with a dot.
            assertEquals("12.50", json.getJSONObject("transactionInfo").getString("totalPrice"))
            val tokenization = json.getJSONArray("allowedPaymentMethods").getJSONObject(0)
                .getJSONObject("tokenizationSpecification")
            assertEquals("m1", tokenization.getJSONObject("parameters").getString("gatewayMerchantId"))
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun tokenIsReadFromResultAndBrokenResultGivesEmptyToken() {
        // A minimal result holding only a gateway tokenization token.
        val paid = PaymentData.fromJson(
            """{"paymentMethodData":{"tokenizationData":{"type":"PAYMENT_GATEWAY","token":"tok-1"}}}"""
        )
        assertEquals("tok-1", GPayPaymentHelper.getTokenData(paid))
        // A result built from null is expected to give an empty token rather than an exception.
        assertEquals("", GPayPaymentHelper.getTokenData(PaymentData.fromJson(null)))
        // Code 42 is expected to map to the developer-error string resource.
        assertEquals(
            R.string.user_payment_utils_payment_settings_developer_error,
            GPayPaymentHelper.mapErrorToStringRes(42)
        )
    }

    @Test
    fun paymentTypeRowShowsLogoInsteadOfIconAndDiscountOnlyWhenSet() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // isPrepayment true selects the prepayment wording, which is checked in the web view row
        // title below.
        val holder = PaymentTypeViewHolder(parent, {}, isPrepayment = true)

        // A Google Pay option with a 7.5 discount is expected to show "-7.5%" and to hide the
        // generic icon.
        holder.bind(PaymentOption(PaymentType.GOOGLE_PAY, "", true, BigDecimal("7.5")))
        val discount = holder.itemView.findViewById<android.widget.TextView>(R.id.payment_utils_type_chooser_item_discount)
        assertEquals("-7.5%", discount.text.toString())
        assertTrue(discount.visibility == android.view.View.VISIBLE)
        assertFalse(holder.itemView.findViewById<android.view.View>(R.id.payment_utils_type_chooser_item_icon).visibility == android.view.View.VISIBLE)

        // Rebinding without a discount must hide the same discount view that the previous bind
        // made visible, or a reused row would keep a stale discount.
        holder.bind(PaymentOption(PaymentType.WEB_VIEW, "", true))
        val title = holder.itemView.findViewById<android.widget.TextView>(R.id.payment_utils_type_chooser_item_title)
        assertEquals("Предоплата картой онлайн", title.text.toString())
        assertFalse(discount.visibility == android.view.View.VISIBLE)
    }
}
