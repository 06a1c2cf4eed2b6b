/*
 * Maps a PaymentOption's type to what a chooser row shows: a string title, an optional logo
 * drawable and a font-icon character. getTitle's when must cover every PaymentType because it is
 * an argument expression, so a new enum value breaks its compilation, while getTypeRes and getIcon
 * fall back through else.
 */
package ru.evlaria.user_payment.model

import android.content.res.Resources
import androidx.annotation.DrawableRes
import ru.evlaria.user_payment.utils.R
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Название способа оплаты для пользователя; онлайн-оплата при предоплате называется предоплатой.
 */
fun getTitle(item: PaymentOption, resources: Resources, isPrepayment: Boolean): String =
    resources.getString(
        when (item.type) {
            PaymentType.ON_RECEIPT_CASH -> R.string.user_payment_utils_type_cash
            PaymentType.ON_RECEIPT_CARD -> R.string.user_payment_utils_type_card
            PaymentType.FROM_SALARY -> R.string.user_payment_utils_type_salary
            // Only WEB_VIEW depends on isPrepayment: true gives the online_prepayment string and
            // false the plain online one; every other type ignores the flag.
            PaymentType.WEB_VIEW ->
                if (isPrepayment) R.string.user_payment_utils_type_online_prepayment
                else R.string.user_payment_utils_type_online
            PaymentType.GOOGLE_PAY -> R.string.user_payment_utils_type_google_pay
            PaymentType.SBER_PAY -> R.string.user_payment_utils_type_sber_pay
            PaymentType.QR_PAY -> R.string.user_payment_utils_type_sbp
            PaymentType.SAVED_PAYMENT_CARD -> R.string.user_payment_utils_type_saved_card
        }
    )

/**
 * Логотип платёжной системы; null, если у способа оплаты логотипа нет.
 */
@DrawableRes
fun getTypeRes(item: PaymentOption): Int? = when (item.type) {
    // Only three types have logos and the rest get null, so callers must handle a missing image.
    PaymentType.GOOGLE_PAY -> R.drawable.user_payment_utils_google_pay
    PaymentType.SBER_PAY -> R.drawable.user_payment_utils_sber_pay
    PaymentType.QR_PAY -> R.drawable.user_payment_utils_sbp
    else -> null
}

/**
 * Иконка шрифта для способа оплаты без логотипа; пустая строка, если иконки нет.
 */
@Suppress("UNUSED_PARAMETER")
fun getIcon(item: PaymentOption, resources: Resources): String = when (item.type) {
    PaymentType.WEB_VIEW, PaymentType.SAVED_PAYMENT_CARD -> SbisMobileIcon.Icon.smi_Lock.character.toString()
    else -> ""
}
