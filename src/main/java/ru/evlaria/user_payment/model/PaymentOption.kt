package ru.evlaria.user_payment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Способ оплаты, доступный для заказа.
 *
 * @property type способ оплаты
 * @property title название для пользователя
 * @property isAvailable способ можно выбрать
 * @property discountValue скидка за этот способ оплаты, в процентах
 */
@Parcelize
data class PaymentOption(
    val type: PaymentType,
    val title: String,
    val isAvailable: Boolean,
    val discountValue: BigDecimal = BigDecimal.ZERO
) : Parcelable
