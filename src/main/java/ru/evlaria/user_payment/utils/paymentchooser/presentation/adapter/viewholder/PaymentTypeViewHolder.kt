/*
 * Fills one row of the payment method list from a PaymentOption and reports taps by adapter
 * position. The secondary constructor inflates the row binding. bind then sets the title, shows
 * either the image or the text icon, fills the discount badge and sets the click listener.
 * isPrepayment only affects the fallback title.
 */
package ru.evlaria.user_payment.utils.paymentchooser.presentation.adapter.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.getIcon
import ru.evlaria.user_payment.model.getTitle
import ru.evlaria.user_payment.model.getTypeRes
import ru.evlaria.user_payment.utils.databinding.PaymentUtilsTypeChooserItemBinding
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.util.formatWithDotIfHaveFraction
import ru.gardetra.sbis.design.utils.extentions.isNotNil

/**
 * Вью холдер для отображения элемента списка способов оплаты.
 */
internal class PaymentTypeViewHolder(
    binding: PaymentUtilsTypeChooserItemBinding,
    private val onSelectionItemClicked: (Int) -> Unit,
    private val isPrepayment: Boolean
) : AbstractViewHolder<PaymentOption>(binding.root) {

    private val titleView: TextView = binding.paymentUtilsTypeChooserItemTitle
    private val iconView: TextView = binding.paymentUtilsTypeChooserItemIcon
    private val imageView: AppCompatImageView = binding.paymentUtilsTypeChooserItemImage
    private val discountValueView: TextView = binding.paymentUtilsTypeChooserItemDiscount

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    constructor(
        parent: ViewGroup,
        onMultiSelectionItemClicked: (Int) -> Unit,
        isPrepayment: Boolean
    ) : this(
        PaymentUtilsTypeChooserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onMultiSelectionItemClicked,
        isPrepayment
    )

    @SuppressLint("SetTextI18n")
    override fun bind(item: PaymentOption) {
        super.bind(item)
        val resources = itemView.resources

        // A non-empty title on the item wins; otherwise getTitle builds one and takes isPrepayment
        // into account.
        titleView.text = item.title.takeIf { it.isNotEmpty() } ?: getTitle(item, resources, isPrepayment)

        val typeRes = getTypeRes(item)
        // Clearing the drawable when there is no image stops a recycled row from showing the
        // previous item's image.
        typeRes?.let { imageView.setImageResource(it) } ?: imageView.setImageDrawable(null)
        imageView.isVisible = typeRes != null

        val iconText = getIcon(item, resources)
        iconView.text = iconText
        // The text icon appears only when no image is set, so the two never show together.
        iconView.isVisible = iconText.isNotBlank() && typeRes == null

        discountValueView.text = "-${item.discountValue.toDouble().formatWithDotIfHaveFraction()}%"
        // The badge text is set on every bind; the badge is hidden when isNotNil reports the
        // discount as nil.
        discountValueView.isVisible = item.discountValue.isNotNil()

        // The position is read when the row is tapped, not when it is bound, so it stays correct
        // after items move.
        itemView.setOnClickListener { onSelectionItemClicked(absoluteAdapterPosition) }
    }
}
