/*
 * Tests the table-order cart row holder on its own. The holder is built on a bare parent with two
 * recording callbacks, one for quantity change requests and one for opening a nomenclature card.
 * The first test binds an item that has a modifier child with notes. It expects the modifier block
 * to show the child's quantity and sum, followed by each note as its own row. It also expects
 * minus and swipe-delete to send absolute counts and a tap to open the item's nomenclature. The
 * second test rebinds the same holder to an item without nomenclature and expects a tap to open
 * nothing.
 */
package ru.evlaria.clients.presto_table

import android.widget.FrameLayout
import android.widget.TextView
import java.math.BigDecimal
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.presto_table.presentation.adapter.ChangeCountClickModel
import ru.evlaria.clients.presto_table.presentation.adapter.NomenclatureItemClickBy
import ru.evlaria.clients.presto_table.presentation.adapter.holders.CartItemHolder
import ru.evlaria.clients.presto_table.presentation.model.SaleDataItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.view.CartItemView
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout

@RunWith(RobolectricTestRunner::class)
class PrestoCartItemHolderTest {

    @Test
    fun tableRowSendsAbsoluteQuantitiesAndFlattensNotes() {
        val requests = mutableListOf<ChangeCountClickModel>()
        val opened = mutableListOf<NomenclatureItemClickBy>()
        val holder = CartItemHolder(FrameLayout(RuntimeEnvironment.getApplication()), { requests.add(it) }, { opened.add(it) })
        val uuid = UUID.randomUUID()
        // The child has count 4 and the parent has count 2, and the expected row reads "× 2
        // 20.00", where 20.00 is 2 × 10.00.
        val child = SaleDataItem(UUID.randomUUID(), null, "Сироп", "", "", false, BigDecimal("10.00"), BigDecimal.ZERO, 4,
            notes = arrayListOf("без сахара"))
        val item = SaleDataItem(uuid, "nom-7", "Латте", "300 мл", "", false, BigDecimal("200.00"), BigDecimal("250.00"), 2,
            childItemList = arrayListOf(child))

        holder.bind(BaseItem(0, item))

        val view = holder.itemView.findViewById<CartItemView>(R.id.common_catalog_items_design_catalog_item)
        val rows = (0 until view.modifiersView.childCount).map { (view.modifiersView.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Сироп × 2  20.00", "без сахара"), rows)
        // From count 2, minus is expected to request the absolute count 1, not a delta of -1. The
        // first swipe menu item then requests 0.
        view.changeCountView.minusView.performClick()
        (holder.itemView as SwipeableLayout).getMenuItemView(0).performClick()
        // A tap on the row body is expected to open the card by the nomenclature id "nom-7", not
        // by the row uuid.
        view.performClick()
        assertEquals(listOf(ChangeCountClickModel(uuid, 1), ChangeCountClickModel(uuid, 0)), requests)
        assertEquals(listOf<NomenclatureItemClickBy>(NomenclatureItemClickBy.Cart("nom-7")), opened)
    }

    /** Строка корзины, переиспользованная под позицию без номенклатуры, не открывает карточку прежней позиции. */
    @Test
    fun reboundRowWithoutNomenclatureOpensNothing() {
        val opened = mutableListOf<NomenclatureItemClickBy>()
        val holder = CartItemHolder(FrameLayout(RuntimeEnvironment.getApplication()), {}, { opened.add(it) })
        holder.bind(BaseItem(0, SaleDataItem(UUID.randomUUID(), "nom-7", "Латте", "", "", false, BigDecimal("200.00"), BigDecimal.ZERO, 1)))

        // Rebinding the same holder works like RecyclerView reuse. The null nomenclature id must
        // replace what the previous bind left, or the tap would still open "nom-7".
        holder.bind(BaseItem(0, SaleDataItem(UUID.randomUUID(), null, "Сбор", "", "", false, BigDecimal("50.00"), BigDecimal.ZERO, 1)))
        holder.itemView.findViewById<CartItemView>(R.id.common_catalog_items_design_catalog_item).performClick()

        assertEquals(emptyList<NomenclatureItemClickBy>(), opened)
    }
}
