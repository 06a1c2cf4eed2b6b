/*
 * Shows the promocodes issued for a purchase as one block: a fixed title, their count and a nested
 * list. bind reads the item's data as a list of IssuedPromocode, writes its size to the count view
 * and hands the list to the inner adapter. That adapter redraws all rows, and a tap on a row
 * pushes that promocode into the subject passed in.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.Subject
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.IssuedPromocode
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.databinding.PurchaseDetailsPromocodesCotainerItemBinding

/** Хранитель вью для выданных за покупку промокодов: заголовок, их число и список. */
class PurchasePromocodesHolder(
    parent: ViewGroup,
    private val clicks: Subject<IssuedPromocode>,
    private val binding: PurchaseDetailsPromocodesCotainerItemBinding =
        PurchaseDetailsPromocodesCotainerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    /**
     * There is one inner adapter per holder, so binding the holder to another item swaps the list
     * rather than creating a new adapter.
     */
    private val promocodesAdapter = PromocodesAdapter()

    init {
        binding.purchaseDetailsPromocodesTitle.setText(R.string.purchase_details_promocodes_title)
        // The layout manager and adapter are set once here, because a RecyclerView shows no rows
        // without a layout manager.
        binding.purchaseDetailsPromocodesList.layoutManager = LinearLayoutManager(parent.context)
        binding.purchaseDetailsPromocodesList.adapter = promocodesAdapter
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // If data is not a List this throws at once, but the elements are not checked here.
        @Suppress("UNCHECKED_CAST")
        val promocodes = dataModel.data as List<IssuedPromocode>
        // The count is the list size as text, so three promocodes show "3" and an empty list shows
        // "0" above an empty nested list.
        binding.purchaseDetailsPromocodesTitleCount.text = promocodes.size.toString()
        promocodesAdapter.promocodes = promocodes
    }

    /** Строки промокодов: код и акция; нажатие уходит в [clicks]. */
    private inner class PromocodesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var promocodes: List<IssuedPromocode> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                TextView(parent.context).apply {
                    // An 8 dp vertical padding, converted by the library helper, separates rows,
                    // and the horizontal padding stays 0.
                    val padding = SabyClientsViewUtils.getDp(8)
                    setPadding(0, padding, 0, padding)
                }
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val promocode = promocodes[position]
            (holder.itemView as TextView).apply {
                // The row text is a string resource formatted with the code first and the
                // promotion name second.
                text = itemView.context.getString(R.string.purchase_details_promocode_row, promocode.code, promocode.name)
                // The listener is reset on every bind, so a recycled row emits the promocode now
                // at its position and not the one it showed before.
                setOnClickListener { clicks.onNext(promocode) }
            }
        }

        override fun getItemCount(): Int = promocodes.size
    }
}
