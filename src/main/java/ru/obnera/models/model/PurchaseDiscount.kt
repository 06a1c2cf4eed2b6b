package ru.obnera.models.model

import java.math.BigDecimal

/**
 * Скидка на покупку.
 */
data class PurchaseDiscount(
    val name: String,
    val value: BigDecimal
)
