/*
 * Shows a list of Item cells in a vertical RecyclerView that fills this frame. setItems passes the
 * new list to a private adapter, which keeps its own copy, diffs it against the previous list with
 * DiffUtil and dispatches only the resulting changes. Each cell binds its own holder and supplies
 * the helper that creates holders for its view type. An item decoration asks the cell at each
 * position for its offsets, reading the same adapter list, so offsets follow the list the adapter
 * currently holds.
 */
package ru.gardetra.sbis.crud4

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item

/**
 * Компонент списка: показывает ячейки [Item] в вертикальном [RecyclerView].
 */
class ListComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before recyclerView because that property's initializer sets it as the adapter, and
     * Kotlin runs property initializers in declaration order.
     */
    private val itemsAdapter = ItemsAdapter()

    /** Список, в котором показаны ячейки. */
    val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = itemsAdapter
        addItemDecoration(OffsetsDecoration())
    }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Показанные ячейки. */
    val items: List<Item<*, *>>
        get() = itemsAdapter.items

    /** Показывает [newItems]; изменения вычисляются по сравнению ячеек. */
    fun setItems(newItems: List<Item<*, *>>) {
        itemsAdapter.update(newItems)
    }

    private class ItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var items: List<Item<*, *>> = emptyList()
            private set

        fun update(newItems: List<Item<*, *>>) {
            val old = items
            // The caller's list is copied, so later changes to it cannot desynchronise the
            // adapter; old keeps the previous list so the diff callback can compare both.
            items = ArrayList(newItems)
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = items.size
                // Two positions are the same cell only if their view types match and the new
                // cell's isSameItem accepts the old one; && skips isSameItem when the types
                // differ.
                override fun areItemsTheSame(oldPos: Int, newPos: Int) =
                    old[oldPos].viewType == items[newPos].viewType && items[newPos].isSameItem(old[oldPos])
                override fun areContentsTheSame(oldPos: Int, newPos: Int) =
                    items[newPos].hasSameContent(old[oldPos])
            }).dispatchUpdatesTo(this)
        }

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) = items[position].viewType

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            items.first { it.viewType == viewType }.holderHelper.createViewHolder(parent)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            items[position].bind(holder)
        }
    }

    /** Отступы ячеек по их оформлению. */
    private inner class OffsetsDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // A view being removed or not yet bound has no adapter position, and getOrNull also
            // covers a position past the current list, leaving outRect unchanged in both cases.
            if (position == RecyclerView.NO_POSITION) return
            itemsAdapter.items.getOrNull(position)?.decoration?.getItemOffsets(outRect)
        }
    }
}
