/*
 * Renders one applied discount row, either a certificate or a promocode, from an `OrderDiscount`.
 * Setting `model` rebuilds every field through `updateModel`, which sets the name, the optional
 * description, the whole and fractional balance, and the activated state used for selection
 * styling.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.apply_discounts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.isVisible

import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.OrderDiscountType
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common.util.formatFractionWithDot
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.showcase.loyalty_payment.R
import ru.gardetra.sbis.showcase.loyalty_payment.databinding.LoyaltyPaymentApplyDiscountCertificateItemBinding

internal class ApplyCertificateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this `FrameLayout` with attach set to true, so the layout root
     * becomes its child.
     */
    private val binding = LoyaltyPaymentApplyDiscountCertificateItemBinding
        .inflate(LayoutInflater.from(context), this, true)

    private val nameView : TextView = binding.loyaltyPaymentApplyDiscountCertificateName
    private val sumView : TextView = binding.loyaltyPaymentApplyDiscountCertificateSum
    private val sumFractionView: TextView = binding.loyaltyPaymentApplyDiscountCertificateSumFraction
    private val descriptionView: TextView = binding.loyaltyPaymentApplyDiscountCertificateDesc

    /**
     * Модель отображаемых данных.
     */
    var model: OrderDiscount = OrderDiscount.stub(OrderDiscountType.CERTIFICATE)
        set(value) {
            // The field must be stored before the refresh, because `updateModel` reads `model`.
            field = value
            updateModel()
        }

    init {
        // A fallback id is given only when none was set from XML or code.
        if (id == NO_ID) id = R.id.loyalty_payment_apply_discount_certificate_item_view
        updateModel()
    }

    private fun updateModel() {
        val isCertificate = model.type == OrderDiscountType.CERTIFICATE
        val isPromocode = model.type == OrderDiscountType.PROMOCODE
        // A certificate shows its name. Any other type, promocodes included, shows its number.
        val name = if (model.type == OrderDiscountType.CERTIFICATE) model.name else model.number
        val description = when {
            // An all-at-once certificate gets a subtitle. A promocode gets a fixed title. Any
            // other case gets an empty string, which hides the description below.
            isCertificate && model.allAtOnce -> resources.getString(
                R.string.loyalty_payment_apply_discount_certificate_subtitle_all_at_once
            )
            isPromocode -> resources.getString(R.string.loyalty_payment_apply_discount_promocode_title)
            else -> ""
        }
        // Promocodes and other types get a balance of 0.0, so the sum is hidden for them.
        val balance = if (isCertificate) model.balance else 0.0

        nameView.text = name
        descriptionView.text = description
        descriptionView.visibility = if (description.isNotEmpty()) VISIBLE else GONE
        sumView.text = formatFloor(balance)
        // The whole-part sum is shown only when the balance is not nil.
        sumView.isVisible = balance.isNotNil()
        // The fraction shows only when the balance has a fractional part. For example, 150.5 gives
        // 150.5 − 150 = 0.5, so the fraction is shown, while 150.0 gives 0 and the fraction stays
        // empty.
        sumFractionView.text = formatFractionWithDot(balance).takeIf {
            (balance - balance.toInt()).isNotNil()
        }.orEmpty()
        // Hidden whenever the text above came out empty.
        sumFractionView.isVisible = sumFractionView.text.isNotBlank()

        // The activated state is set on the root and on each text so their selectors switch
        // together when the discount is selected.
        val selected = model.selected
        binding.root.isActivated = selected
        nameView.isActivated = selected
        sumView.isActivated = selected
        sumFractionView.isActivated = selected
    }

}
