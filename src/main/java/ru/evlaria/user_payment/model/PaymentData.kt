package ru.evlaria.user_payment.model

import java.math.BigDecimal
import java.util.UUID

/**
 * Данные для оплаты продажи.
 */
data class PaymentData(
    val saleUuid: UUID,
    val companyUuid: UUID,
    val companyName: String?,
    val priceToPay: BigDecimal,
    val description: String
)
