/*
 * Renders chips menu items mapped by ChipsMenuMapperImpl in a real ListComponentView and checks
 * the spacing the mapper adds around a cell. Dish, TitleHelper and Holders are minimal
 * implementations: every item is drawn as a TextView of its data, with a horizontal padding of 16.
 * show measures and lays out the list at an exact 480x800, so RecyclerView creates its children
 * without any activity or window.
 */
package ru.obnera.chips_menu

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuMapperImpl
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuHolderProvider
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

@RunWith(RobolectricTestRunner::class)
class ChipsMenuListTest {

    /**
     * topPadding is the only per-item input that varies; isFirst is always false.
     */
    private class Dish(override val data: Any, override val topPadding: Int) : ChipsMenuDataItem<Any>() {
        override val isFirst = false
    }

    private object TitleHelper : ViewHolderHelper<ChipsMenuDataItem<Any>> {
        override fun createViewHolder(parentView: ViewGroup) = object : RecyclerView.ViewHolder(TextView(parentView.context)) {}
        override fun bindToViewHolder(data: ChipsMenuDataItem<Any>, viewHolder: RecyclerView.ViewHolder) {
            (viewHolder.itemView as TextView).text = data.data.toString()
        }
    }

    private object Holders : ChipsMenuHolderProvider {
        /**
         * Returns the same helper for any item, ignoring the owner and the toolbar flag.
         */
        override fun getViewHolderHelper(item: ChipsMenuDataItem<Any>, viewModelStoreOwner: WeakReference<ViewModelStoreOwner>, hasToolbar: Boolean) = TitleHelper
        /**
         * This value is used as raw pixels in the final assertion, whereas topPadding goes through
         * getDp.
         */
        override fun getMenuItemHorizontalPadding(item: ChipsMenuDataItem<Any>) = 16
    }

    private val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }

    private fun show(items: List<ru.gardetra.sbis.list.view.item.Item<*, *>>) = ListComponentView(RuntimeEnvironment.getApplication()).apply {
        setItems(items)
        // The exact specs and the manual layout are what make RecyclerView attach its children
        // here.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
    }

    @Test
    fun menuItemsAreShownWithTheirPaddings() {
        val mapper = ChipsMenuMapperImpl(Holders, WeakReference(owner), hasToolbar = true)
        // map takes a click lambda; an empty one is passed because clicks are not tested.
        val list = show(listOf(Dish("Суп", 0), Dish("Роллы", 12)).map { mapper.map(it) {} })

        val second = list.recyclerView.getChildAt(1) as TextView
        assertEquals("Роллы", second.text)
        // getDecoratedBoundsWithMargins adds the item decoration insets, so its difference from
        // the view bounds is the spacing the mapper set.
        val offsets = Rect().also { list.recyclerView.getDecoratedBoundsWithMargins(second, it) }
        // For the second dish this means 16 on the left and right, getDp(12) on top and nothing at
        // the bottom.
        assertEquals(Rect(second.left - 16, second.top - SabyClientsViewUtils.getDp(12), second.right + 16, second.bottom), offsets)
    }
}
