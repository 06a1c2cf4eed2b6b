/*
 * Binds cart items to CartItemHolder rows. setContent wraps each item in a BaseItem with a single
 * view type and redraws the whole list, and every holder forwards count changes and taps to the
 * two callbacks.
 */
package ru.gardetra.sbis.cart.presentation.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.cart.R
import ru.gardetra.sbis.cart.presentation.adapter.holder.CartItemHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem

/**
 * Список позиций корзины.
 */
internal class CartAdapter(
    private val onCartCountChangerClick: (item: CartItem, countDiff: Double) -> Unit,
    private val onItemClick: (item: CartItem) -> Unit
) : RecyclerView.Adapter<CartItemHolder>() {

    private var items: List<BaseItem<Any>> = emptyList()

    /** Показать позиции [cartItems]. */
    @SuppressLint("NotifyDataSetChanged")
    fun setContent(cartItems: List<CartItem>) {
        items = cartItems.map { BaseItem(R.id.cart_item_view_type, it) }
        // Full refresh with no diffing, since each call replaces the entire list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * viewType is ignored because setContent only ever produces one type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemHolder =
        CartItemHolder(parent, onCartCountChangerClick, onItemClick, cartItemVisible = true)

    override fun onBindViewHolder(holder: CartItemHolder, position: Int) {
        holder.bind(items[position])
    }
}
