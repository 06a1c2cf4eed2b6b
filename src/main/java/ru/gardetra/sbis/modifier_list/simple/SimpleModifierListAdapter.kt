/*
 * Holds the current rows and binds each one to a SimpleModifierListHolder by position. Every
 * setContent call replaces the whole list.
 */
package ru.gardetra.sbis.modifier_list.simple

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view.ModifierItem

/**
 * Адаптер простого списка модификаторов.
 */
class SimpleModifierListAdapter : RecyclerView.Adapter<SimpleModifierListHolder>() {

    private var items: List<ModifierItem> = emptyList()

    /** Показать строки [content]. */
    @SuppressLint("NotifyDataSetChanged")
    fun setContent(content: List<ModifierItem>) {
        items = content
        // Redraws every row, since the list is replaced wholesale and no per-item difference is
        // computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleModifierListHolder =
        SimpleModifierListHolder(parent)

    override fun onBindViewHolder(holder: SimpleModifierListHolder, position: Int) {
        holder.bind(items[position])
    }
}
