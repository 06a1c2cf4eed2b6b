/*
 * Holds the already formatted text and resource ids for a receipt summary cell, plus flags a
 * binding layout can use to show or hide its parts. Most flags are getters that test strings with
 * isBlank, so whitespace-only text counts as missing.
 */
package ru.gardetra.sbis.business.receipt.view.card.cells

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.databinding.BaseObservable

import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.business.receipt.domain.items.DiscountType

data class SummaryVM(
    val buyerName: String,
    @get:StringRes val paymentTypeIcon: Int,
    val payment: String,
    val bankCard: String,
    val bonus: String,
    @get:StringRes val discountFormat: Int,
    val correctionComment: String,
    val correctionCommentShort: String,
    val hidePayment: Boolean = false,
    @get:StyleRes val paymentKopeckStyleResId: Int,
    val paymentComment: String = "",
    private val disableTopMargin: Boolean,
    val discounts: List<Pair<String, String>>,
    val discountType: DiscountType,
    val paymentTextColor: Int? = null,
    val paymentCommentTextColor: Int? = null,
    val toPaySum: String = "",
    val amountWithoutDiscount: String = "",
    val certificateSum: String = ""
) : BaseObservable() {

    /**
     * Set once at construction with isNotEmpty, so a whitespace-only comment still shows, unlike
     * the isBlank checks below.
     */
    val showPaymentComment = paymentComment.isNotEmpty()

    @StyleRes
    val discountKopecksStyleReId = R.style.receipt_SF_Kopeck_sizeCaption1_colorLink2_scaleOn

    /**
     * Evaluated once in the initializer; its getters read only constructor properties, which are
     * already set. Example: blank bankCard and bonus, NO_DISCOUNT and blank certificateSum give
     * false.
     */
    val showFlexibleBlock: Boolean = hasBankCardInfo || hasBonus || hasDiscountContainer

    @get:DimenRes
    val sumTopMargin: Int = if (disableTopMargin) R.dimen.receipt_margin_empty else R.dimen.receipt_margin_middle

    /**
     * A non-blank short correction comment hides the buyer name.
     */
    val hasBuyerName: Boolean
        get() = !buyerName.isBlank() && !hasCorrectionShort

    val hasCorrectionShort: Boolean
        get() = !correctionCommentShort.isBlank()

    val hasAmountWithoutDiscount: Boolean
        get() = !amountWithoutDiscount.isBlank()

    val hasCertificateSum: Boolean
        get() = !certificateSum.isBlank()

    val hasBankCardInfo: Boolean
        get() = !bankCard.isBlank()

    val hasBonus: Boolean
        get() = !bonus.isBlank()

    val hasCorrection: Boolean
        get() = !correctionComment.isBlank()

    /**
     * A certificate sum alone is enough to show the discount container without any discount.
     */
    val hasDiscountContainer: Boolean
        get() = discountType != DiscountType.NO_DISCOUNT || hasCertificateSum

    val hasToPaySum: Boolean
        get() = !toPaySum.isBlank()
}
