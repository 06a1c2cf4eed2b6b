/*
 * Shows a fixed list of payment options in a RecyclerView and forwards a row click to onChosen
 * with the option at the clicked position.
 */
package ru.evlaria.user_payment.utils.paymentchooser.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.utils.paymentchooser.presentation.adapter.viewholder.PaymentTypeViewHolder

/**
 * Адаптер списка способов оплаты; нажатие отдаёт выбранный способ.
 */
internal class PaymentTypeAdapter(
    private val items: List<PaymentOption>,
    private val isPrepayment: Boolean,
    private val onChosen: (PaymentOption) -> Unit
) : RecyclerView.Adapter<PaymentTypeViewHolder>() {

    /**
     * Clicks arrive as positions, and getOrNull turns a position outside the list, such as -1,
     * into no call.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaymentTypeViewHolder(parent, { position -> items.getOrNull(position)?.let(onChosen) }, isPrepayment)

    override fun onBindViewHolder(holder: PaymentTypeViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size
}
