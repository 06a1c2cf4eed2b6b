/*
 * Checks two pieces of the crud4 list view layer. DefaultMapStrategy turns each data change over
 * source items into the same change over mapped items and keeps its own mapped copy of the whole
 * list in allItems. MoreButtonViewHolderHelper must route a more-row click to the folder id bound
 * to that holder.
 */
package ru.gardetra.sbis.crud4

import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.crud4.domain.ItemMapper
import ru.gardetra.sbis.crud4.view.DefaultMapStrategy
import ru.gardetra.sbis.crud4.view.MoreButtonViewHolderHelper
import ru.gardetra.sbis.crud4.view.datachange.ItemChanged
import ru.gardetra.sbis.crud4.view.datachange.ItemInserted
import ru.gardetra.sbis.crud4.view.datachange.ItemMoved
import ru.gardetra.sbis.crud4.view.datachange.ItemRemoved
import ru.gardetra.sbis.crud4.view.datachange.SetItems
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.service.DecoratedProtocol

@RunWith(RobolectricTestRunner::class)
class DataChangeMapperTest {

    /**
     * Minimal source item whose equality comes from its id.
     */
    private data class Src(val id: Int) : DecoratedProtocol<Int>

    /**
     * Records every expandFolderClick id in call order.
     */
    private class Delegate : ItemActionDelegate<Src, Int> {
        val expanded = mutableListOf<Long>()
        override fun expandFolderClick(id: Long) {
            expanded += id
        }
    }

    /**
     * Maps an item to "item" plus its id and ignores the delegate.
     */
    private val mapper = object : ItemMapper<Src, String, Int> {
        override fun map(item: Src, actionDelegate: ItemActionDelegate<Src, Int>) = "item${item.id}"
    }

    @Test
    fun changesAreMappedAndStateMirrored() {
        // One strategy serves every step, because each change applies to the list that the
        // previous steps left.
        val strategy = DefaultMapStrategy(mapper)
        val delegate = Delegate()

        assertEquals(listOf("item1", "item2", "item3"), strategy.map(SetItems(listOf(Src(1), Src(2), Src(3))), delegate).allItems)
        // Inserting Src(0) at index 0 returns the mapped pair and the whole list with item0 first.
        val inserted = strategy.map(ItemInserted(listOf(0L to Src(0)), emptyList()), delegate) as ItemInserted
        assertEquals(listOf(0L to "item0"), inserted.indexItemList)
        assertEquals(listOf("item0", "item1", "item2", "item3"), inserted.allItems)
        // A move from 0 to 2 takes item0 out and puts it back at index 2 of the shortened list:
        // [1,2,3] becomes [1,2,0,3].
        assertEquals(listOf("item1", "item2", "item0", "item3"), strategy.map(ItemMoved(listOf(0L to 2L), emptyList()), delegate).allItems)
        // Removing 0 and 2 from [1,2,0,3] leaves [2,3], so both indexes refer to the list before
        // any removal.
        assertEquals(listOf("item2", "item3"), strategy.map(ItemRemoved(listOf(0L, 2L), emptyList()), delegate).allItems)
        // Index 1 of [2,3] is replaced by the mapped Src(9).
        assertEquals(listOf("item2", "item9"), strategy.map(ItemChanged(listOf(1L to Src(9)), emptyList()), delegate).allItems)
    }

    @Test
    fun moreRowReportsItsOwnFolder() {
        val delegate = Delegate()
        // Two holders bound to different ids check that each keeps its own id rather than the last
        // one bound.
        val helper = MoreButtonViewHolderHelper(delegate)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val first = helper.createViewHolder(parent)
        val second = helper.createViewHolder(parent)
        helper.bindToViewHolder(10L, first)
        helper.bindToViewHolder(20L, second)

        (first.itemView as FrameLayout).getChildAt(0).performClick()

        // Only the first holder's id is reported.
        assertEquals(listOf(10L), delegate.expanded)
    }
}
