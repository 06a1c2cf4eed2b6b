/*
 * Adapts a holder factory to the list's ViewHolderHelper contract. The same layoutId serves as the
 * view type key and as the created view's id, and binding casts the holder back to
 * AbstractViewHolder<T> before handing it the data.
 */
package ru.obnera.chips_menu.utils

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Помощник ячеек, которые создаёт [createHolder]; [layoutId] отличает тип ячейки от других.
 */
class DefaultHolderHelper<T>(
    private val createHolder: (Context) -> AbstractViewHolder<T>,
    private val layoutId: Int
) : ViewHolderHelper<T> {

    override val viewTypeKey: Any
        get() = layoutId

    /**
     * Every view created here gets layoutId as its id, so all cells of this type share one view
     * id.
     */
    override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder =
        createHolder(parentView.context).also { it.itemView.id = layoutId }

    @Suppress("UNCHECKED_CAST")
    override fun bindToViewHolder(data: T, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as AbstractViewHolder<T>).bind(data)
    }
}
