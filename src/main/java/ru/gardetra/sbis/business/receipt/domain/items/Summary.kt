/*
 * Holds the figures of a receipt's summary and turns them into a SummaryVM for display.
 * toBaseObservableVM formats the payment, the discount title and the discount rows, and hides
 * small sums by passing empty strings instead. calculatedDiscounts can reset the mutable
 * discountType to NO_DISCOUNT, so the order of calls inside toBaseObservableVM decides which type
 * each VM field sees.
 */
package ru.gardetra.sbis.business.receipt.domain.items

import androidx.annotation.StyleRes

import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.receipt.domain.base.VmProvider
import ru.gardetra.sbis.business.receipt.utils.formatPercentForSale
import ru.gardetra.sbis.business.receipt.utils.iconRes
import ru.gardetra.sbis.business.receipt.view.card.cells.SummaryVM
import ru.gardetra.sbis.common.util.formatMoney

data class Summary(
        val buyer: String,
        val paymentType: ReceiptData.PaymentType,
        val payment: Double,
        val returnSaleId: String = "",
        val bankCard: String = "",
        val bonus: String = "",
        var discountType: DiscountType = DiscountType.NO_DISCOUNT,
        val comment: String = "",
        val commentShort: String = "",
        var isPaymentWithKopecks: Boolean = true,
        val hidePayment: Boolean = false,
        @StyleRes val kopecksStyle: Int,
        val paymentComment: String = "",
        val discounts: List<Pair<String, Double>> = emptyList(),
        val paymentTextColor: Int? = null,
        val paymentCommentTextColor: Int? = null,
        val toPaySum: Double = 0.0,
        val amountWithoutDiscount: Double = 0.0,
        val certificateSum: String = ""
) : VmProvider {
    companion object {
        /**
         * Sums at or below this threshold are treated as absent, so 0.0005 yields an empty string
         * while 0.01 is formatted.
         */
        private const val moneyEps = 0.001
    }

    /**
     * Being declared outside the constructor, this flag is left out of the data class's equals,
     * hashCode and copy.
     */
    var disableTopMargin: Boolean = false

    override fun toBaseObservableVM(): SummaryVM {
        val icon = paymentType.iconRes
        val sumFormatted = payment.formatMoney(isPaymentWithKopecks)
        // The title is resolved before calculatedDiscounts may reset discountType, so it reflects
        // the type as it was on entry, while the discountType passed below reflects any reset.
        val titleCurrentRes = discountType.getDiscountTitleRes()
        val calculatedDiscounts = calculatedDiscounts()

        val defaultVal = ""

        return SummaryVM(
                buyerName = buyer,
                paymentTypeIcon = icon,
                payment = sumFormatted,
                bankCard = bankCard,
                bonus = bonus,
                discountFormat = titleCurrentRes,
                correctionComment = comment,
                correctionCommentShort = commentShort,
                hidePayment = hidePayment,
                paymentKopeckStyleResId = kopecksStyle,
                paymentComment = paymentComment,
                disableTopMargin = disableTopMargin,
                discounts = calculatedDiscounts,
                discountType = discountType,
                paymentTextColor = paymentTextColor,
                paymentCommentTextColor = paymentCommentTextColor,
                toPaySum = if (toPaySum > moneyEps) {
                    toPaySum.formatMoney()
                } else {
                    defaultVal
                },
                amountWithoutDiscount = if (amountWithoutDiscount > moneyEps) {
                    amountWithoutDiscount.formatMoney()
                } else {
                    defaultVal
                },
                certificateSum = certificateSum
        )
    }

    private fun calculatedDiscounts(): List<Pair<String, String>> {
        // Both a NO_DISCOUNT type and a list like [("0.0", 0.0)] land here, and both make the
        // stored type NO_DISCOUNT.
        return if (discountType == DiscountType.NO_DISCOUNT || discounts.totallyEmpty()) {
            discountType = DiscountType.NO_DISCOUNT
            emptyList()
        } else {
            when (discountType) {
                // Only the first entry is used; its label is parsed as a number, so "10.0" goes
                // through formatPercentForSale, and a label such as "abc" gives an empty string.
                DiscountType.UNIFIED, DiscountType.DIFFERENTIATED -> listOf(
                        Pair(discounts.first().first.toDoubleOrNull()?.let(::formatPercentForSale).orEmpty(), discounts.first().second.formatMoney())
                )
                // Labels are kept as they are and only the amounts are formatted.
                DiscountType.MULTIPLE -> discounts.map { discount ->
                    Pair(discount.first, discount.second.formatMoney())
                }
                // Needed only so the when covers every DiscountType value.
                DiscountType.NO_DISCOUNT -> emptyList()
            }
        }
    }

    // True when no discount has a meaningful value or a positive amount
    private fun List<Pair<String, Double>>.totallyEmpty() = isEmpty() || all { (first, second) ->
            (first.isEmpty() || first == "0.0") && second <= 0
    }
}
