// Stand-in for the platform payment component's payment option record (native, outside this project).
package ru.evlaria.payment.component.generated

/**
 * Доступный способ оплаты заказа.
 */
class PaymentOption(
    val type: PaymentOptionType,
    val title: String,
    val isAvailable: Boolean
)
