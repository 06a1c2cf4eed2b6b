/*
 * Binds a TableSale to an inflated row showing the open time, an icon, the nomenclature count, the
 * total price split into a floor part and a fraction part with the currency sign, and a nested
 * nomenclature list. A sale counts as unpaid when toPay is non-zero. That flag picks the time
 * text, the card icon and the your-order label. Taps on the row or on any nested item call
 * onSaleItemClick with the same sale.
 */
package ru.evlaria.clients.presto_table.presentation.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import ru.evlaria.clients.presto_table.R
import ru.evlaria.clients.presto_table.databinding.PrestoTableSaleDataBinding
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.model.order_from_table.TableSale
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common.util.formatFractionWithDotAndSign
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format

internal class SaleHolder(
    binding: PrestoTableSaleDataBinding,
    private val onSaleItemClick: (TableSale) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val openedTimeView: TextView = binding.prestoTableSaleItemOpenDate
    private val iconView: TextView = binding.prestoTableSaleItemIcon
    private val nomCountView: TextView = binding.prestoTableSaleItemNomCount
    private val cardIconView: TextView = binding.prestoTableSaleItemCardIcon
    private val yourOrderView: TextView = binding.prestoTableSaleItemYourOrder
    private val priceView: TextView = binding.prestoTableSaleItemPrice
    private val priceFractionView: TextView = binding.prestoTableSaleItemPriceFraction
    private val listView: RecyclerView = binding.prestoTableSaleItemNomList
    /**
     * One nested adapter belongs to each holder and is reused across binds; its content and click
     * callback are replaced on every bind.
     */
    private val adapter = SaleNomenclatureAdapter()

    /**
     * Inflates with attachToRoot false, leaving it to the RecyclerView to attach the row.
     */
    constructor(
        parent: ViewGroup,
        onSaleItemClick: (TableSale) -> Unit
    ) : this(
        binding = PrestoTableSaleDataBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onSaleItemClick = onSaleItemClick
    )

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val item = dataModel.data as TableSale
        val formattedTime = item.openedDateTime.format(DateFormatTemplate.ONLY_TIME)
        // Any non-zero toPay, negative included, marks the sale unpaid. An unpaid sale gets the
        // formatted opened-time string and has its card icon hidden.
        val isUnpaidSale = item.toPay.signum() != 0
        val openedTimeTextValue = if (isUnpaidSale) {
            itemView.resources.getString(R.string.presto_table_sale_opened_time_text, formattedTime)
        } else {
            formattedTime
        }
        openedTimeView.text = openedTimeTextValue

        iconView.text = IconHelper.getIcon("smi_Presto")
        nomCountView.text = item.nomenclatures.size.toString()
        // The label needs currentUserIsCustomer, hasNotYourTableSales and an unpaid sale together;
        // any one of them being false hides it.
        yourOrderView.visibility =
            if (item.currentUserIsCustomer && item.hasNotYourTableSales && isUnpaidSale)
                View.VISIBLE
            else View.GONE
        cardIconView.visibility = if (isUnpaidSale) View.GONE else View.VISIBLE
        priceView.text = item.totalPrice.formatFloor()
        priceFractionView.text = item.totalPrice.formatFractionWithDotAndSign(UtilsPlugin.currencySign)
        // The callback is set on each bind, so nested rows report the sale bound now and not one
        // from an earlier bind.
        adapter.onItemClick = { onSaleItemClick(item) }
        adapter.content = item.nomenclatures
        listView.adapter = adapter
        itemView.setOnClickListener { onSaleItemClick(item) }
    }
}
