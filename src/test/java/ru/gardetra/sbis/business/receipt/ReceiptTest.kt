/*
 * Covers the receipt module: DiscountsCalculator and the Summary view model, the formatting
 * helpers and resource mappings, every receipt cell binding, and the full ReceiptFragment, both
 * built directly and opened through ReceiptFeature from the plugin manager. The helpers build a
 * Purchase and a ReceiptData from fixed test values. texts() flattens a view tree into the visible
 * text of its SbisTextViews, so layout checks compare plain lists of strings. Expected amounts
 * group thousands and use a comma before the kopecks, as in "1 350,50".
 */
package ru.gardetra.sbis.business.receipt

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature
import ru.gardetra.sbis.business.business_decl.receipt.model.LinkedReceipt
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.receipt.data.Purchase
import ru.gardetra.sbis.business.receipt.data.getPurchases
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemLinkedV2Binding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemNoPurchaseV2Binding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPanelHeaderV2Binding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPanelNameBinding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPanelRecordV2Binding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPurchaseV2Binding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemReturnV2Binding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemStubBinding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemSummaryV2Binding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptViewToolbarBinding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptWorkerV2Binding
import ru.gardetra.sbis.business.receipt.domain.items.DiscountType
import ru.gardetra.sbis.business.receipt.domain.items.Resume
import ru.gardetra.sbis.business.receipt.domain.items.Summary
import ru.gardetra.sbis.business.receipt.utils.DiscountsCalculator
import ru.gardetra.sbis.business.receipt.utils.formatPercentForSale
import ru.gardetra.sbis.business.receipt.utils.getEllipsizedString
import ru.gardetra.sbis.business.receipt.utils.iconRes
import ru.gardetra.sbis.business.receipt.utils.titleRes
import ru.gardetra.sbis.business.receipt.utils.toOperationType
import ru.gardetra.sbis.business.receipt.utils.toPaymentType
import ru.gardetra.sbis.business.receipt.utils.view.PurchaseListItemLayout
import ru.gardetra.sbis.business.receipt.view.card.ReceiptFragment
import ru.gardetra.sbis.business.receipt.view.card.ReceiptToolbarVM
import ru.gardetra.sbis.business.receipt.view.card.cells.LinkedReceiptVM
import ru.gardetra.sbis.business.receipt.view.card.cells.NoPurchaseVM
import ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM
import ru.gardetra.sbis.business.receipt.view.card.cells.ReturnReasonVM
import ru.gardetra.sbis.business.receipt.view.card.cells.StubVM
import ru.gardetra.sbis.business.receipt.view.card.cells.SummaryVM
import ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM
import ru.gardetra.sbis.business.receipt.view.panel.cells.HeaderProductVM
import ru.gardetra.sbis.business.receipt.view.panel.cells.ProductNameVM
import ru.gardetra.sbis.business.receipt.view.panel.cells.ProductRecordVM
import ru.gardetra.sbis.business.business_decl.receipt.model.OperationType
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReceiptTest {

    /**
     * The parent only supplies layout params when cells are inflated. Each inflate passes false,
     * so nothing is attached to it.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)
    private val parent = FrameLayout(context)

    /**
     * One unit of the product, with price filling the three price fields. The discount percent and
     * amount are optional, so a test can give either, both or neither.
     */
    private fun purchase(price: Double, discountPercent: Double? = null, discountAmount: Double? = null) = Purchase(
        "1", "", "", "", "Ролл", "", 1.0, "шт", price, price, price,
        PurchaseData.DiscountCause.AUTO, discountPercent, discountAmount, null, "", false
    )

    /**
     * Every receipt carries one linked receipt of 120.0, which is why the linked-receipt line
     * shows up in the fragment tests.
     */
    private fun receipt(positions: List<PurchaseData> = emptyList(), amount: Double = 0.0) = ReceiptData(
        documentName = "Чек",
        paymentType = ReceiptData.PaymentType.BANK_TERMINAL,
        amount = amount,
        correctionDocName = "",
        correctionDocNumber = "",
        correctionDocDate = "",
        receiptPositions = positions,
        linkedReceipts = listOf(LinkedReceipt("7", 120.0))
    )

    /**
     * A text view counts only when it is itself visible and holds at least one letter or digit, so
     * empty labels and separators drop out. Groups are walked child by child in order, and any
     * other view adds nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is SbisTextView -> listOfNotNull(text?.toString()?.takeIf { visibility == View.VISIBLE && it.any(Char::isLetterOrDigit) })
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun summaryWithUnifiedDiscountIsShownByItsCell() {
        // Both purchases carry the same 10 percent, so the type is UNIFIED and the sums merge: 100
        // + 50 = 150 under the key "10.0".
        val purchases = listOf(purchase(900.0, 10.0, 100.0), purchase(450.0, 10.0, 50.0))
        val calculator = DiscountsCalculator(emptyList(), purchases, multipleDiscounts = false)
        assertEquals(DiscountType.UNIFIED, calculator.discountType)
        assertEquals(listOf("10.0" to 150.0), calculator.getDiscountSums())

        val vm = Summary(
            buyer = "Иван", paymentType = ReceiptData.PaymentType.CASH, payment = 1350.5,
            discountType = calculator.discountType, discounts = calculator.getDiscountSums(),
            kopecksStyle = R.style.receipt_SF_Kopeck_sizeCaption1_colorLink2_scaleOn
        ).toBaseObservableVM()
        // The cell is inflated without being attached, so setViewModel and executePendingBindings
        // alone fill it.
        val binding = ReceiptItemSummaryV2Binding.inflate(inflater, parent, false)
        binding.setViewModel(vm)
        binding.executePendingBindings()

        // 1350.5 is shown with two kopeck digits and grouped thousands.
        assertEquals("1 350,50", binding.receiptPayment.text.toString())
        assertEquals("Иван", binding.receiptBuyerName.text.toString())
        // The single discount line joins the percent label and the 150 sum.
        assertEquals(listOf("Скидка 10%  150,00"), binding.receiptDiscountsContainer.texts())
        // без заданного цвета сумма не становится прозрачной
        assertNotEquals(Color.TRANSPARENT, binding.receiptPayment.textColor)
    }

    @Test
    fun unifiedDiscountWithoutPercentKeepsItsSum() {
        // Only a discount amount is given, with no percent.
        val purchases = listOf(purchase(500.0, discountAmount = 40.0))
        val sums = DiscountsCalculator(emptyList(), purchases, multipleDiscounts = false).getDiscountSums()

        val vm = Summary(
            buyer = "", paymentType = ReceiptData.PaymentType.CASH, payment = 460.0,
            discountType = DiscountType.UNIFIED, discounts = sums, kopecksStyle = 0
        ).toBaseObservableVM()

        // With no percent the label is empty but the 40 sum is kept and formatted, and the
        // discount block still shows.
        assertEquals(listOf("" to "40,00"), vm.discounts)
        assertTrue(vm.hasDiscountContainer)
    }

    @Test
    fun emptyDiscountsResetTheTypeAndHideTheBlock() {
        // MULTIPLE is requested, but the only discount sums to zero.
        val vm = Summary(
            buyer = "", paymentType = ReceiptData.PaymentType.CASH, payment = 10.0,
            discountType = DiscountType.MULTIPLE, discounts = listOf("0.0" to 0.0), kopecksStyle = 0
        ).toBaseObservableVM()

        // Zero sums reset the type to NO_DISCOUNT and hide the block, whatever type was passed in.
        assertEquals(DiscountType.NO_DISCOUNT, vm.discountType)
        assertFalse(vm.hasDiscountContainer)
    }

    @Test
    fun titleSubtitleCodesAndFormatting() {
        // Only the calendar fields used by the title and subtitle formats are set. Seconds keep
        // the current value, and the formats below ignore them.
        val date = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 5, 14, 30) }.time
        val resume = Resume(documentName = "Чек", shiftNumber = "3", tableNumber = "12", date = date)
        // With both a shift and a table number, the large subtitle variant is chosen.
        assertEquals(R.string.receipt_subtitle_large, resume.subtitleRes)
        // The subtitle joins time, shift and table: 14:30, shift 3, table 12.
        assertEquals("14:30, смена 3, стол 12", context.getString(resume.subtitleRes, *resume.subtitleArguments))
        // The title shows the day, the month and a two-digit year.
        assertEquals("Чек от 05.03.26", context.getString(resume.titleRes, *resume.titleArguments))

        // Payment code 3 maps to the card payment type, with its own title and icon.
        val payment = 3.toPaymentType()
        assertEquals("Картой", context.getString(payment.titleRes))
        assertEquals(R.string.receipt_payment_card_icon, payment.iconRes)
        // A code with no matching operation, such as 99, falls back to SELLING_MIX.
        assertEquals(OperationType.SELLING_MIX, 99.toOperationType())
        assertEquals("Выручка", context.getString(OperationType.SELLING_MIX.titleRes))
        // 12.34 keeps one decimal with a dot: 12.3%.
        assertEquals("12.3%", formatPercentForSale(12.34))
        // Six characters are cut to two plus an ellipsis.
        assertEquals("ab…", getEllipsizedString("abcdef"))
    }

    @Test
    fun everyReceiptCellBindsItsViewModel() {
        var clicks = 0
        val purchaseCell = ReceiptItemPurchaseV2Binding.inflate(inflater, parent, false)
        // Two units at 132 give a total of 264. The click action counts taps on the product.
        purchaseCell.setViewModel(PurchaseVM(purchase(264.0).copy(productAmount = 2.0, unitPrice = 132.0, customClickAction = { clicks++ })))
        val header = ReceiptItemPanelHeaderV2Binding.inflate(inflater, parent, false)
        // The header's lambda counts taps on its product button.
        header.setViewModel(HeaderProductVM("A-15") { clicks++ })
        // Each binding is paired with its view model, and the order here is the order of the
        // expected lists below.
        val cells = listOf(
            purchaseCell,
            header,
            ReceiptItemNoPurchaseV2Binding.inflate(inflater, parent, false).apply { setViewModel(NoPurchaseVM()) },
            ReceiptItemPanelNameBinding.inflate(inflater, parent, false).apply { setViewModel(ProductNameVM("Ролл")) },
            ReceiptItemPanelRecordV2Binding.inflate(inflater, parent, false)
                .apply { setViewModel(ProductRecordVM(R.string.receipt_income, "99,00", returnCount = "1")) },
            ReceiptItemReturnV2Binding.inflate(inflater, parent, false).apply { setViewModel(ReturnReasonVM("брак")) },
            ReceiptItemStubBinding.inflate(inflater, parent, false)
                .apply { setViewModel(StubVM(ResourceImageStubContent(0, R.string.receipt_no_purchases))) },
            ReceiptWorkerV2Binding.inflate(inflater, parent, false).apply {
                // The empty strings give no visible text, so only the name, the tip label, the
                // percent, the sum and the role appear.
                setViewModel(WorkerVM("", "Анна", "Официант", {}, "10%", "50,00", "", null))
            },
            ReceiptItemLinkedV2Binding.inflate(inflater, parent, false).apply { setViewModel(LinkedReceiptVM(LinkedReceipt("7", 120.0))) },
            ReceiptViewToolbarBinding.inflate(inflater, parent, false).apply { setViewModel(ReceiptToolbarVM("Чек", "смена 3")) }
        )
        // Without this flush every cell would still show its layout's default text.
        cells.forEach { it.executePendingBindings() }

        // One list per cell, in order. The purchase cell, for example, shows amount 2, the unit,
        // the unit price 132,00 and the total 264,00. The stub and the no-purchase cell show the
        // same text.
        assertEquals(
            listOf(
                listOf("2", "шт", "132,00", "264,00"), listOf("A-15"), listOf("Нет покупок"), listOf("Ролл"),
                listOf("Приход", "1", "99,00"), listOf("Возврат: брак"), listOf("Нет покупок"),
                listOf("Анна", "Чаевые", "10%", "50,00", "Официант"), listOf("Оплачено по пречеку на 120,00"), listOf("Чек", "смена 3")
            ),
            cells.map { it.root.texts() }
        )
        purchaseCell.productContent.performClick()
        header.receiptProductButton.performClick()
        // One tap on the product content and one on the header button, and each is counted once.
        assertEquals(2, clicks)
    }

    @Test
    fun sampleReceiptIsShownEndToEnd() {
        // Sample purchases bundled with the module, including kit positions.
        val purchases = getPurchases()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ReceiptFragment.newInstance(receipt(amount = 25_226.6), purchases = purchases)
        // commitNow creates the fragment's view synchronously, so it can be walked right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val rows = mutableListOf<PurchaseListItemLayout>()
        // Collects purchase rows depth-first, which keeps their screen order for the first and
        // last checks.
        fun collect(view: View) {
            if (view is PurchaseListItemLayout) rows += view
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(fragment.requireView())
        // Exactly one row per sample purchase.
        assertEquals(purchases.size, rows.size)
        // The first row's content description is the first sample purchase's name.
        assertEquals("Пакет Nike средний", rows.first().contentDescription)
        // позиции комплекта сдвинуты вправо относительно одиночных
        assertTrue(rows.last().paddingStart > rows.first().paddingStart)
        val texts = fragment.requireView().texts()
        // The receipt amount 25 226.6 is shown with grouped thousands and two kopeck digits.
        assertTrue(texts.contains("25 226,60"))
        assertTrue(texts.contains("Оплачено по пречеку на 120,00"))
    }

    @Test
    fun receiptScreenOpensFromTheAppThroughItsPlugin() {
        // The feature from the plugin manager is the same instance the singleton component hands
        // out.
        val manager = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
        val feature = manager.getFeature(ReceiptFeature::class.java)!!
        assertSame(feature, ReceiptPlugin.getSingletonComponent().getReceiptFeature())

        val position = PurchaseData(
            "1", "", "uuid-1", "", "Ролл Филадельфия", productAmount = 1.0, productUnit = "шт", unitPrice = 590.0,
            checkPrice = 590.0, totalPrice = 590.0, returnDate = "", manualDiscount = false,
            displayType = PurchaseData.DisplayType.SINGLE_ITEM
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = feature.createReceiptFragment(receipt(listOf(position), amount = 590.0))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val texts = fragment.requireView().texts()
        // All collected texts are passed as the failure message. The title must be the first text
        // on the screen.
        assertTrue(texts.toString(), texts.first().startsWith("Чек от "))
        assertTrue(texts.contains("590,00"))
        // After the screen opens, the force-refresh holder of the shared component reports true.
        assertTrue(ReceiptPlugin.getSingletonComponent().getForceRefreshActionHolder().forceRefresh())
    }

    /** Позиция без копеек ровно на полрубля: показана сумма, округлённая вверх. */
    @Test
    fun priceWithoutKopecksRoundsHalfRubleUp() {
        val cell = ReceiptItemPurchaseV2Binding.inflate(inflater, parent, false)
        // Only the kopecks display is switched off, and the price stays 1234.5.
        cell.setViewModel(PurchaseVM(purchase(1234.5).copy(isPriceWithKopecks = false)))
        cell.executePendingBindings()

        // With one unit the cell shows only the rounded total. The amount, unit and unit price
        // seen in the two-unit cell above are absent.
        assertEquals(listOf("1 235"), cell.root.texts())
    }
}
