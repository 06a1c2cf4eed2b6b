package ru.evlaria.user_payment.model

/**
 * Способ оплаты, доступный для заказа.
 *
 * @property type способ оплаты
 * @property title название для пользователя
 * @property isAvailable способ можно выбрать
 */
data class PaymentOption(
    val type: PaymentType,
    val title: String,
    val isAvailable: Boolean
)
