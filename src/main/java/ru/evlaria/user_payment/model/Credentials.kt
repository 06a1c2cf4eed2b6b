package ru.evlaria.user_payment.model

import java.math.BigDecimal

/**
 * Реквизиты платёжного шлюза для оплаты через Google Pay.
 *
 * @property gateway имя шлюза
 * @property merchantId идентификатор продавца в шлюзе
 * @property priceToPay сумма к оплате
 */
data class Credentials(
    val gateway: String,
    val merchantId: String,
    val priceToPay: BigDecimal
)
