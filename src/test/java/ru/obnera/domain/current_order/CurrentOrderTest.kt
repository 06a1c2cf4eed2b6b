/*
 * Robolectric tests of the current-order command wrapper taken from the plugin manager. Before
 * each test, setUp installs new platform data: one promocode, one certificate worth 300 and an
 * order total of 1000. It then starts a delivery flow for the test company, so every test begins
 * from the same state. All checks use blocking Rx calls.
 */
package ru.obnera.domain.current_order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.common.generated.CurrentOrder
import ru.evlaria.clients.common.generated.CurrentOrderException
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.current_order.di.CurrentOrderComponent
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.OrderDiscountType
import ru.obnera.models.model.OrderFlowType
import java.io.InvalidObjectException
import java.math.BigDecimal
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class CurrentOrderTest {

    private val company = UUID.randomUUID()
    private val certificate = UUID.randomUUID()
    private lateinit var wrapper: CurrentOrderCommandWrapper

    @Before
    fun setUp() {
        // A new PlatformData for each test keeps promocodes and discounts applied in earlier tests
        // out of this one.
        CurrentOrder.platformData = CurrentOrder.PlatformData().apply {
            promocodes.add("SUSHI10")
            certificates[certificate] = 300.0
            orderTotal = BigDecimal(1000)
        }
        wrapper = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(CurrentOrderComponent::class.java)!!.getWrapper()
        // The flow must be started before any other wrapper call. The rejection test relies on it
        // being DELIVERY.
        wrapper.startOrderFlow(company, OrderFlowType.DELIVERY).blockingGet()
    }

    private fun delivery(comment: String = "") =
        OrderData.Delivery(company, deliveryPrice = null, deliveryType = DeliveryType.COURIER, comment = comment)

    @Test
    fun deliveryOrderIsPlacedThroughTheAppGraphAndFinishesTheFlow() {
        val finished = ArrayList<UUID?>()
        wrapper.subscribeOrderFlowFinished { finished.add(it) }.blockingFirst()
        // " sushi10 " is trimmed and matched to "SUSHI10" regardless of case, and the unknown
        // "NOPE" is dropped. The result lists the codes in their stored form.
        assertEquals(listOf("SUSHI10"), wrapper.applyPromocodes(listOf(" sushi10 ", "NOPE")).blockingGet())

        val result = wrapper.createOrder(delivery("у подъезда")).blockingGet()

        assertTrue(result.paymentRequired)
        // Creating the order finishes the flow exactly once and reports the new sale's UUID.
        assertEquals(listOf<UUID?>(result.saleUuid), finished)
        assertFalse(wrapper.canApplyPromocodes().blockingGet())
    }

    @Test
    fun recalculationTakesCertificatesAndBonusesAndKeepsOnlyTheDiscountsLeft() {
        wrapper.applyCertificates(listOf(certificate, UUID.randomUUID())).blockingGet()
        wrapper.applyBonuses(200).blockingGet()
        // The random second certificate is unknown and is ignored. That leaves 1000 − 300 − 200 =
        // 500.00. The scale of 2 matters, because BigDecimal equals compares scale too.
        assertEquals(BigDecimal("500.00"), wrapper.recalculateOrder(PaymentType.WEB_VIEW).blockingGet().toPay)

        wrapper.cancelAllDiscounts(arrayListOf(OrderDiscount(OrderDiscountType.CERTIFICATE, uuid = certificate))).blockingAwait()

        // Only the certificate is cancelled, so the bonuses stay: 1000 − 200 = 700.00.
        assertEquals(BigDecimal("700.00"), wrapper.recalculateOrder(PaymentType.ON_RECEIPT_CASH).blockingGet().toPay)
    }

    @Test
    fun orderOfAnotherFlowOrATableOrderIsRejected() {
        val booking = OrderData.Booking(company, null, null, customData = null)
        // A booking does not belong to a delivery flow, and a table order is refused with its own
        // exception type.
        wrapper.updateOrder(booking).test().assertError(CurrentOrderException::class.java)
        wrapper.createOrder(OrderData.Table(company, 1, 2)).test().assertError(InvalidObjectException::class.java)
        // blockingAwait would throw on error, so this shows the flow still accepts a delivery
        // after both rejections.
        wrapper.updateOrder(delivery()).blockingAwait()
    }
}
