/*
 * A RecyclerView adapter with no cell logic of its own: view type lookup, cell creation and
 * binding all go to the delegates in delegatesManager, each receiving the current items list.
 * Delegates must be added before a non-empty list is shown, or getItemViewType throws.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Адаптер списка, который отдает ячейки делегатам [delegatesManager].
 */
open class DelegationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Делегаты адаптера. */
    val delegatesManager = AdapterDelegatesManager<Any>()

    /** Элементы списка. */
    var items: List<Any> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Any assignment rebinds the whole list, and no difference between the old and new
            // lists is computed.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }
}
