/*
 * Robolectric tests that call the toBusinessReceipt mapper, with a ResourceProvider over the test
 * application, and compare the ReceiptData fields it fills. The receipt helper gives each payment
 * method one payment of ten, so tests choose a mix of methods without caring about amounts. The
 * last test binds PurchaseCharacteristicsHolder and counts the dots that pad each value.
 */
package ru.gardetra.sbis.showcase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obnera.models.model.OrderStatus
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseDiscountCardInfo
import ru.obnera.models.model.PurchaseEmployee
import ru.obnera.models.model.PurchaseItem
import ru.obnera.models.model.PurchaseOrder
import ru.obnera.models.model.PurchaseReceipt
import ru.obnera.models.model.PurchaseType
import ru.obnera.models.model.ReceiptPayment
import ru.obnera.models.model.ReceiptPaymentMethod
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.purchasedetails.receipt.map.toBusinessReceipt
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ReceiptMapperTest {

    private val resources = ResourceProvider(RuntimeEnvironment.getApplication())

    /**
     * One ReceiptPayment of BigDecimal.TEN per method, in argument order; repeating a method adds
     * another payment.
     */
    private fun receipt(vararg methods: ReceiptPaymentMethod) =
        PurchaseReceipt(payments = methods.map { ReceiptPayment(it, BigDecimal.TEN) })

    @Test
    fun purchaseBecomesReceiptWithWorkerStatusMixedPaymentBonusAndCertificate() {
        val clicked = ArrayList<PurchaseData>()
        val purchase = Purchase(
            companyName = "Суши Тайм",
            type = PurchaseType.BEAUTY_SALON_BOOKING,
            employee = PurchaseEmployee(surname = "Иванова", name = "Анна", position = "мастер"),
            items = listOf(PurchaseItem("1", "Ролл", 2.0, price = BigDecimal(250), sum = BigDecimal(500))),
            canViewItemsDetails = true,
            sum = BigDecimal(500),
            certSum = BigDecimal("150.5"),
            discountCardInfo = PurchaseDiscountCardInfo(bonusAccrued = 25.0, bonusesSpent = -10.0),
            receipts = listOf(receipt(ReceiptPaymentMethod.CASH_SUM), receipt(ReceiptPaymentMethod.BANK_SUM, ReceiptPaymentMethod.PRE_PAY_SUM)),
            order = PurchaseOrder(OrderStatus(statusText = "Выполнен", statusColor = "#00FF00"))
        )

        // The second argument receives receipt position clicks; the other two callbacks are unused
        // here.
        val data = purchase.toBusinessReceipt(resources, { clicked += it }, {}, {})

        assertEquals("Суши Тайм", data.headerData.companyName)
        assertEquals("Иванова Анна", data.worker.fullName)
        assertEquals("Мастер ", data.worker.workerPosition)
        assertEquals("Выполнен", data.status.title)
        assertEquals(ReceiptData.PaymentType.MIXED_PAYMENT, data.paymentType)
        assertEquals("Начислено 25 бонусов  Списано 10 бонусов", data.bonus)
        assertEquals("Сертификатом 150.50 ₽", data.certificateSum)
        // The not-null assertion fails if the mapper set no click action even though
        // canViewItemsDetails is true. Invoking the action must add exactly one entry to clicked.
        data.receiptPositions.single().customClickAction!!(data.receiptPositions.single())
        assertEquals(1, clicked.size)
    }

    @Test
    fun refundHidesStatusGraysPaymentAndOnlyQualifyingPaymentsCount() {
        val purchase = Purchase(
            isRefund = true,
            receipts = listOf(receipt(ReceiptPaymentMethod.CASH_SUM, ReceiptPaymentMethod.CASH_SUM, ReceiptPaymentMethod.POST_PAY_SUM)),
            order = PurchaseOrder(OrderStatus(statusText = "Отменён", canceled = true))
        )

        val data = purchase.toBusinessReceipt(resources, {}, {}, {})

        assertTrue(data.status.isEmpty)
        assertEquals(ReceiptData.PaymentType.CASH, data.paymentType)
        assertEquals("Возврат", data.paymentComment)
        assertEquals(resources.getColor(ru.gardetra.sbis.design.R.color.palette_color_gray4), data.paymentTextColor)
        assertTrue(data.worker.isEmpty)
    }

    @Test
    fun characteristicsRowsLineUpValuesWithMoreDotsForShorterValues() {
        val parent = android.widget.FrameLayout(RuntimeEnvironment.getApplication())
        val holder = ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCharacteristicsHolder(parent)

        holder.bind(ru.gardetra.sbis.common.data.model.base.BaseItem(0, listOf("Вес" to "1", "Калории" to "1200 ккал")))

        val rows = holder.itemView as android.view.ViewGroup
        fun dots(row: Int) = rows.getChildAt(row)
            .findViewById<android.widget.TextView>(ru.gardetra.sbis.showcase.purchasedetails.R.id.purchase_detail_characteristic_dots)
            .text.count { it == '.' }
        // One row per characteristic pair, in list order, so row 0 is the one with the value "1".
        assertEquals(2, rows.childCount)
        assertTrue(dots(1) >= 4)
        assertTrue(dots(0) > dots(1))
    }
}
