package ru.gardetra.sbis.catalog_screens.presentation.balance.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_common.catalogNomFormatBalanceGray
import ru.gardetra.sbis.catalog_common.catalogNomSetNumberFormatBalance
import ru.gardetra.sbis.catalog_common.view.TextViewShadowEllipsize
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Список остатков по складам: склад, количество, сумма.
 */
internal class WhrBalanceAdapter : RecyclerView.Adapter<WhrBalanceAdapter.Holder>() {

    private var items: List<WhrBalanceVm> = emptyList()

    /** Заменить строки списка. */
    fun setItems(newItems: List<WhrBalanceVm>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.catalog_screens_item_balance, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    /** Строка склада. */
    internal class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val warehouseName: TextViewShadowEllipsize = view.findViewById(R.id.warehouse_name)
        private val balance: SbisTextView = view.findViewById(R.id.balance)
        private val sum: SbisTextView = view.findViewById(R.id.sum)

        fun bind(item: WhrBalanceVm) {
            warehouseName.text = item.warehouseName.orEmpty()
            balance.catalogNomSetNumberFormatBalance(item.quantity)
            balance.visible(item.visibleQuantity)
            sum.catalogNomFormatBalanceGray(item.sum)
            sum.visible(item.visibleSum)
        }
    }
}
