/*
 * Turns receipt enums into Android string and color resource ids for display, and decodes nullable
 * integer codes into CorrectionType, DocumentType, OperationType and PaymentType. Each decoder
 * sends null and any unlisted code to one default constant, so it never throws. The resource
 * getters without an else branch must list every constant, so adding an enum value means updating
 * them.
 */
package ru.gardetra.sbis.business.receipt.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import ru.gardetra.sbis.business.business_decl.receipt.model.OperationType
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData.DiscountCause
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData.CorrectionType
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData.DocumentType
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData.PaymentType
import ru.gardetra.sbis.business.receipt.R

@get:StringRes
val CorrectionType.correctionTitleRes: Int
    get() = when (this) {
        CorrectionType.INDEPENDENT -> R.string.receipt_independent_correction
        CorrectionType.PRECEPT -> R.string.receipt_precept_correction
        // NONE returns 0 instead of a string resource id, so callers can test for 0 to show no
        // correction title.
        CorrectionType.NONE -> CORRECTION_NONE_ID
    }

@get:ColorRes
val DiscountCause.discountColorRes: Int
    get() = when (this) {
        DiscountCause.MANUALLY -> ru.gardetra.sbis.design.R.color.colorError
        DiscountCause.AUTO -> ru.gardetra.sbis.design.R.color.colorSuccess
        DiscountCause.PROHIBITED -> ru.gardetra.sbis.business.theme.R.color.receipt_color_attention
        else -> ru.gardetra.sbis.design.R.color.palette_color_transparent
    }

@get:StringRes
val PaymentType.iconRes: Int
    get() = when (this) {
        // CASH and NO_MONEY share the empty icon, and any other type falls through to the same
        // value.
        PaymentType.CASH -> R.string.receipt_icon_empty
        PaymentType.CASH_NONFISCAL -> R.string.receipt_icon_cashbox_null
        PaymentType.BANK_TERMINAL -> R.string.receipt_payment_card_icon
        PaymentType.BANK_INTERNET -> R.string.receipt_icon_internet
        PaymentType.BANK_ACCOUNT -> R.string.receipt_icon_bank
        PaymentType.BANK_SALARY -> R.string.receipt_icon_profile_salary
        PaymentType.MIXED_PAYMENT -> R.string.receipt_mix_payment_icon
        PaymentType.SALARY -> R.string.receipt_icon_profile_salary
        PaymentType.NO_MONEY -> R.string.receipt_icon_empty
        PaymentType.QR -> R.string.receipt_icon_qr
        else -> R.string.receipt_icon_empty
    }

@get:StringRes
val OperationType.titleRes: Int
    get() = when (this) {
        OperationType.INCOMING -> R.string.receipt_income
        OperationType.REFUND_INCOMING -> R.string.receipt_refund_income
        OperationType.CASHING_IN -> R.string.receipt_caching_in
        OperationType.WITHDRAWAL -> R.string.receipt_withdrawal
        OperationType.EXPENDITURE -> R.string.receipt_expenditure
        OperationType.REFUND_EXPENDITURE -> R.string.receipt_refund_expenditure
        OperationType.SELLING_MIX -> R.string.receipt_revenue
    }

/**
 * Only 0 and 1 are known codes; null or, for example, 2 yields NONE.
 */
fun Int?.toCorrectionType(): CorrectionType = when (this) {
    0 -> CorrectionType.INDEPENDENT
    1 -> CorrectionType.PRECEPT
    else -> CorrectionType.NONE
}

/**
 * There is no branch for 1, so null, 1 and any other unlisted code decode to CHECK.
 */
fun Int?.toDocumentType(): DocumentType = when (this) {
    2 -> DocumentType.CORRECTION_CHECK
    3 -> DocumentType.SRF
    4 -> DocumentType.CORRECTION_SRF
    else -> DocumentType.CHECK
}

/**
 * Code 1 is not listed, so it reaches INCOMING through else, just like null or 7; 99 is the only
 * code above 6 that is recognised.
 */
fun Int?.toOperationType(): OperationType = when (this) {
    2 -> OperationType.REFUND_INCOMING
    3 -> OperationType.CASHING_IN
    4 -> OperationType.WITHDRAWAL
    5 -> OperationType.EXPENDITURE
    6 -> OperationType.REFUND_EXPENDITURE
    99 -> OperationType.SELLING_MIX
    else -> OperationType.INCOMING
}

/**
 * Code 9, null and out-of-range values give NO_MONEY; no code here produces CREDIT or ADVANCE,
 * although titleRes handles them.
 */
fun Int?.toPaymentType(): PaymentType = when (this) {
    1 -> PaymentType.CASH
    2 -> PaymentType.CASH_NONFISCAL
    3 -> PaymentType.BANK_TERMINAL
    4 -> PaymentType.BANK_INTERNET
    5 -> PaymentType.BANK_ACCOUNT
    6 -> PaymentType.BANK_SALARY
    7 -> PaymentType.MIXED_PAYMENT
    8 -> PaymentType.SALARY
    10 -> PaymentType.QR
    else -> PaymentType.NO_MONEY
}

@get:StringRes
val PaymentType.titleRes: Int
    get() = when (this) {
        PaymentType.CASH -> R.string.receipt_cash_payment
        PaymentType.CASH_NONFISCAL -> R.string.receipt_non_fiscal
        PaymentType.BANK_TERMINAL -> R.string.receipt_card_payment
        PaymentType.BANK_INTERNET -> R.string.receipt_internet
        PaymentType.BANK_ACCOUNT -> R.string.receipt_checking_account
        PaymentType.BANK_SALARY -> R.string.receipt_for_salary
        PaymentType.MIXED_PAYMENT -> R.string.receipt_mix_payment
        PaymentType.SALARY -> R.string.receipt_for_salary
        PaymentType.NO_MONEY -> R.string.receipt_icon_empty
        PaymentType.QR -> R.string.receipt_qr
        PaymentType.CREDIT -> R.string.receipt_postpay
        PaymentType.ADVANCE -> R.string.receipt_prepay
    }

private const val CORRECTION_NONE_ID = 0
