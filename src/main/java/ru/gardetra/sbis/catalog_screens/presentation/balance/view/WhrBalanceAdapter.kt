/*
 * Recycler adapter for warehouse balance rows: setItems swaps the whole backing list and redraws
 * every row, and each holder pushes its WhrBalanceVm into a data-bound row layout.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemBalanceBinding
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm

/**
 * Список остатков по складам: склад, количество, сумма.
 */
internal class WhrBalanceAdapter : RecyclerView.Adapter<WhrBalanceAdapter.Holder>() {

    private var items: List<WhrBalanceVm> = emptyList()

    /** Заменить строки списка. */
    fun setItems(newItems: List<WhrBalanceVm>) {
        items = newItems
        // The list is replaced rather than diffed, so every visible row is rebound after each
        // call.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(CatalogScreensItemBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    /** Строка склада на привязке [binding]. */
    internal class Holder(private val binding: CatalogScreensItemBalanceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WhrBalanceVm) {
            binding.setViewSate(item)
            // Applies the bound values now, so a recycled row doesn't show the previous warehouse
            // while it waits for the next frame.
            binding.executePendingBindings()
        }
    }
}
