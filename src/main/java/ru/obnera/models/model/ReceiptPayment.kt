package ru.obnera.models.model

import java.math.BigDecimal

/**
 * Оплата в кассовом чеке.
 *
 * @property type вид оплаты
 * @property sum сумма
 */
data class ReceiptPayment(
    val type: ReceiptPaymentMethod,
    val sum: BigDecimal
)
