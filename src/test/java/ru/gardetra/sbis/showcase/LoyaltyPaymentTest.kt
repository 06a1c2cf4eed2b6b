/*
 * Tests of the loyalty payment panel, opened through the order flow's payment settings router in a
 * bare FragmentActivity. setUp seeds CurrentOrder.platformData with one certificate and an order
 * total, and starts a delivery order flow through the app's current-order wrapper. openPanel then
 * routes to the panel with the given discounts, idles the looper and returns the panel's content
 * view. One test applies the certificate and checks the recalculated total and the discounts
 * returned on close; the other aborts the flow and expects the params total.
 */
package ru.gardetra.sbis.showcase

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.common.generated.CurrentOrder
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.domain.current_order.di.CurrentOrderComponent
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.OrderDiscountType
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.loyalty_payment.R
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.LoyaltyPaymentFragment
import ru.gardetra.sbis.showcase.orderflow.OrderFlowPlugin
import java.math.BigDecimal
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LoyaltyPaymentTest {

    private val company = UUID.randomUUID()
    private val certificate = UUID.randomUUID()
    /**
     * A FrameLayout carrying CONTAINER becomes the content view, so a view with the id given to
     * the component and the router exists in the activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .apply { setContentView(FrameLayout(this).apply { id = CONTAINER }) }
    /**
     * This is a getter, so each access fetches the wrapper from the plugin manager anew.
     */
    private val order get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager.getFeature(CurrentOrderComponent::class.java)!!.getWrapper()

    @Before
    fun setUp() {
        // The io scheduler is swapped for trampoline, so io work runs synchronously on the calling
        // thread and blockingGet returns at once.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        CurrentOrder.platformData = CurrentOrder.PlatformData().apply { certificates[certificate] = 1250.5; orderTotal = BigDecimal(2000) }
        order.startOrderFlow(company, OrderFlowType.DELIVERY).blockingGet()
    }

    /**
     * Restores all RxJava hooks so the trampoline io scheduler does not outlive these tests.
     */
    @After fun tearDown() = RxJavaPlugins.reset()

    private fun openPanel(vararg discounts: OrderDiscount): View {
        val orderFlow = OrderFlowPlugin.createComponent(CONTAINER)
        orderFlow.getPaymentSettingsProvider().createRouter(orderFlow.getDependency(), AndroidComponent.of(activity), CONTAINER)
            .toLoyaltyPayment(LoyaltyPaymentParams(company, BigDecimal(2000), arrayListOf(*discounts)))
        shadowOf(Looper.getMainLooper()).idle()
        return panel().contentFragment!!.requireView()
    }

    /** Шторка панели (над ней - панель входа, которую панель просит без входа). */
    private fun panel() = activity.supportFragmentManager.fragments.filterIsInstance<ContainerMovableFragment>()
        .first { it.contentFragment is LoyaltyPaymentFragment }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun orderFlowOpensPanelWithRecalculatedTotalAndCertificateAndClosingReturnsDiscounts() {
        // Applying the certificate to the running flow changes the panel total: 2000 minus the
        // 1250.5 balance gives 749.50, shown as "749" and ".50".
        order.applyCertificates(listOf(certificate)).blockingGet()
        val discount = OrderDiscount(OrderDiscountType.CERTIFICATE, certificate, "Подарочный", balance = 1250.5, allAtOnce = true)
        var restored: List<OrderDiscount>? = null
        activity.supportFragmentManager.setFragmentResultListener(LoyaltyPaymentFragment.CLOSE_CONTENT_RESULT_KEY, activity) { _, bundle ->
            restored = BundleCompat.getParcelableArrayList(bundle, "restoreAppliedDiscountsNeeded_KEY", OrderDiscount::class.java)
        }
        val view = openPanel(discount) // из настроек оплаты оформления заказа
        assertEquals("749", view.text(R.id.loyalty_payment_total_price_new_sum))
        assertEquals(".50", view.text(R.id.loyalty_payment_total_price_new_sum_fraction))
        assertEquals("Подарочный", view.text(R.id.loyalty_payment_apply_discount_certificate_name))
        // The 1250.5 balance shows as "1 250" in the sum field; allAtOnce yields the "Списывается
        // целиком" description.
        assertEquals("1 250", view.text(R.id.loyalty_payment_apply_discount_certificate_sum))
        assertEquals("Списывается целиком", view.text(R.id.loyalty_payment_apply_discount_certificate_desc))
        panel().close()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing the panel must return the passed discount list under the result key, with the
        // certificate marked selected.
        assertEquals(listOf(discount.copy(selected = true)), restored)
    }

    @Test
    fun withoutOrderFlowPanelKeepsParamsTotalAndPromocodeShowsItsNumber() {
        // With the flow aborted, the panel must show the params total 2000 as "2 000" with the
        // fraction hidden.
        order.onFlowAborted().blockingAwait()
        val view = openPanel(OrderDiscount(OrderDiscountType.PROMOCODE, number = "SUSHI10"), OrderDiscount(OrderDiscountType.BONUS))
        assertEquals("2 000", view.text(R.id.loyalty_payment_total_price_new_sum))
        assertEquals(View.GONE, view.findViewById<View>(R.id.loyalty_payment_total_price_new_sum_fraction).visibility)
        // The promocode takes the certificate widget, with its number as the name and "Промокод"
        // as the description.
        assertEquals("SUSHI10", view.text(R.id.loyalty_payment_apply_discount_certificate_name))
        assertEquals("Промокод", view.text(R.id.loyalty_payment_apply_discount_certificate_desc))
        assertEquals(1, ((view as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).childCount) // бонусы не показываются виджетом
    }

    private companion object {
        /**
         * Generated once when the companion is initialised, so every test in the class shares this
         * id.
         */
        val CONTAINER = View.generateViewId()
    }
}
