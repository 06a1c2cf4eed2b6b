/*
 * RecyclerView adapter that shows each CartItem as one TextView: its name, two spaces, then its
 * price formatted by formatFloor followed by formatFractionWithDot of the same value. setContent
 * replaces the whole list and rebinds every row. Clicks go to onItemClick, which does nothing
 * until the screen sets it.
 */
package ru.gardetra.sbis.additional_nomenclatures.presentation.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common.util.formatFractionWithDot
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem

/**
 * Список сопутствующих товаров: название и цена.
 */
class AdditionalNomenclaturesAdapter : RecyclerView.Adapter<AdditionalNomenclaturesAdapter.Holder>() {

    /**
     * Starts empty, so the list shows no rows until setContent is called.
     */
    private var items: List<CartItem> = emptyList()

    /** Нажатие на товар. */
    var onItemClick: (CartItem) -> Unit = {}

    /** Показать товары [content]. */
    @SuppressLint("NotifyDataSetChanged")
    fun setContent(content: List<CartItem>) {
        // The list is kept by reference, so later changes to it appear only after another notify.
        items = content
        // Full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    /**
     * Text and click listener are both reset on each bind, because a recycled TextView may still
     * carry the previous item's values.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = item.name + "  " + formatFloor(item.price) + formatFractionWithDot(item.price)
        // The listener captures the item bound at this position, so a recycled view always reports
        // its current item.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    /** Ячейка товара. */
    class Holder(view: TextView) : RecyclerView.ViewHolder(view)
}
