/*
 * Checks that SimpleModifierListFragment shows modifiers read-only. A modifier row shows its count
 * but no plus button, and a note row has no counter at all. A note row is also laid out with a
 * larger top padding than a modifier row.
 */
package ru.gardetra.sbis.modifier_list

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common_catalog_items_decl.models.SimpleModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view.ModifierItemView
import ru.gardetra.sbis.modifier_list.simple.SimpleModifierListFragment

@RunWith(RobolectricTestRunner::class)
class SimpleModifierListTest {

    @Test
    fun rowsAreReadOnlyAndNotesHaveNoCounter() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The stub is copied with new random UUIDs so that the two rows are distinct items. The
        // note is a copy of the sauce, so the two differ only in uuid, name and isNote.
        val sauce = CartItem.stub().copy(uuid = UUID.randomUUID(), name = "Соус", quantityInCart = 3)
        val note = sauce.copy(uuid = UUID.randomUUID(), name = "Без лука", isNote = true)
        val fragment = SimpleModifierListFragment.newInstance(SimpleModifierListParams(listOf(sauce, note)))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView() as RecyclerView
        // The list is measured and laid out by hand because nothing lays it out here. measure(0,
        // 0) is UNSPECIFIED, and 1000 by 2000 px gives room for both rows to be created.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val sauceRow = list.getChildAt(0) as ModifierItemView
        val noteRow = list.getChildAt(1) as ModifierItemView
        assertEquals("3", sauceRow.changeCountView.countView.text.toString())
        assertEquals(View.GONE, sauceRow.changeCountView.plusView.visibility)
        assertEquals(View.GONE, noteRow.changeCountView.visibility)
        // The note's top padding must be 8/3 of the sauce row's; for example, 12 px gives 12 * 8 /
        // 3 = 32. Multiplying first keeps integer division from cutting 8 / 3 to 2.
        assertEquals(sauceRow.paddingTop * 8 / 3, noteRow.paddingTop)
    }
}
