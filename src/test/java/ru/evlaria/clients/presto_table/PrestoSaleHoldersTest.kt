/*
 * Binds the table-sale row holder and the nomenclature row holder to hand-made data and checks
 * both the views and the callbacks that fire. The sale tests share one fixture: a sale opened at
 * 19:07 with a total of 1250.50, two item names, and flags for the current user as customer and
 * for other sales at the table. Only the amount left to pay varies. An unpaid sale is expected to
 * show a prefixed open time, the your-order mark, the item count and the total without its
 * fraction, and to report clicks from its inner rows. A sale with zero left is expected to show
 * the bare time and the card icon instead. The kit test expects an open folder root to show a
 * turned arrow and to report clicks for folding.
 */
package ru.evlaria.clients.presto_table

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.util.GregorianCalendar
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.presto_table.presentation.adapter.holders.NomenclatureItemHolder
import ru.evlaria.clients.presto_table.presentation.adapter.holders.SaleHolder
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.receipt.view.card.view_wrappers.ReceiptPurchaseView
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.obnera.models.model.order_from_table.TableSale

@RunWith(RobolectricTestRunner::class)
class PrestoSaleHoldersTest {

    private val parent = FrameLayout(RuntimeEnvironment.getApplication())
    /**
     * Fixed open moment whose hour and minute, 19:07, appear in the expected texts, so the
     * assertions do not depend on the clock.
     */
    private val opened = GregorianCalendar(2026, 0, 5, 19, 7).time

    /**
     * Only toPay differs between tests. The 1250.50 total lies behind the expected "1 250", and
     * the two names give the expected count "2".
     */
    private fun sale(toPay: String) = TableSale(
        UUID.randomUUID(), opened, BigDecimal("1250.50"), BigDecimal(toPay), listOf("Латте", "Сырники"),
        currentUserIsCustomer = true, hasNotYourTableSales = true
    )

    private fun text(holder: SaleHolder, id: Int) = holder.itemView.findViewById<TextView>(id)

    @Test
    fun unpaidSaleShowsOpenTimeYourOrderAndReportsClicksFromItsRows() {
        val clicked = mutableListOf<TableSale>()
        val holder = SaleHolder(parent) { clicked.add(it) }
        val item = sale("300.00")
        holder.bind(BaseItem(0, item))
        // Measuring at 720 px wide with unbounded height, then laying out, is what makes the inner
        // RecyclerView create its row views. Without this, getChildAt(1) below would have no row
        // to return.
        holder.itemView.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        holder.itemView.layout(0, 0, 720, holder.itemView.measuredHeight)

        assertEquals("Открыт в 19:07", text(holder, R.id.presto_table_sale_item_open_date).text.toString())
        assertEquals(View.VISIBLE, text(holder, R.id.presto_table_sale_item_your_order).visibility)
        assertEquals(View.GONE, text(holder, R.id.presto_table_sale_item_card_icon).visibility)
        assertEquals("2", text(holder, R.id.presto_table_sale_item_nom_count).text.toString())
        assertEquals("1 250", text(holder, R.id.presto_table_sale_item_price).text.toString())
        val rows = holder.itemView.findViewById<RecyclerView>(R.id.presto_table_sale_item_nom_list)
        assertEquals("Сырники", (rows.getChildAt(1) as TextView).text.toString())
        // A click on an inner item row is expected to report the whole sale, not the item.
        rows.getChildAt(1).performClick()
        assertEquals(listOf(item), clicked)
    }

    @Test
    fun saleWithZeroLeftInAnyScaleIsPaid() {
        val holder = SaleHolder(parent) {}
        // "0.00" has scale 2, and BigDecimal.equals would call it different from BigDecimal.ZERO.
        // The expected paid state therefore needs a comparison by value.
        holder.bind(BaseItem(0, sale("0.00")))

        // A paid sale is expected to show the bare time, without the "opened at" prefix used for
        // unpaid ones.
        assertEquals("19:07", text(holder, R.id.presto_table_sale_item_open_date).text.toString())
        assertEquals(View.VISIBLE, text(holder, R.id.presto_table_sale_item_card_icon).visibility)
        assertEquals(View.GONE, text(holder, R.id.presto_table_sale_item_your_order).visibility)
    }

    @Test
    fun openKitRowShowsReceiptCellAndFoldsOnClick() {
        val folded = mutableListOf<PurchaseData>()
        val holder = NomenclatureItemHolder(parent) { data, _ -> folded.add(data) }
        val kit = PurchaseData(
            "p1", "r1", "n1", "c1", "Комбо", productAmount = 1.0, productUnit = "шт", unitPrice = 500.0,
            checkPrice = 500.0, totalPrice = 500.0, returnDate = "", manualDiscount = false,
            displayType = PurchaseData.DisplayType.FOLDER_ROOT
        )
        // FOLDER_ROOT with isFolderOpen true is an expanded kit. The expected arrow rotation of
        // 180 marks it as open.
        holder.bind(BaseItem(0, kit), isFolderOpen = true)

        val view = holder.itemView as ReceiptPurchaseView
        assertEquals("Комбо", view.binding.receiptProductName.text.toString())
        assertEquals(180f, view.binding.receiptFoldingArrow.rotation)
        // A click on the cell root is expected to pass the kit data to the fold callback. The
        // callback's second argument is ignored here.
        view.binding.root.performClick()
        assertEquals(listOf(kit), folded)
    }
}
