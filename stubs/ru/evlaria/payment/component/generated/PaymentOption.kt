// Stand-in for the platform payment component's payment option record (native, outside this project).
package ru.evlaria.payment.component.generated

import java.math.BigDecimal

/**
 * Доступный способ оплаты заказа; [discountValue] - скидка за этот способ, в процентах.
 */
class PaymentOption(
    val type: PaymentOptionType,
    val title: String,
    val isAvailable: Boolean,
    val discountValue: BigDecimal = BigDecimal.ZERO
)
