package ru.obnera.models.model.purchase

import java.math.BigDecimal
import java.util.UUID

/**
 * Покупка, которую можно оплатить.
 */
data class PurchaseDescription(
    val saleUuid: UUID,
    val companyUuid: UUID,
    val companyName: String,
    val price: BigDecimal
)
