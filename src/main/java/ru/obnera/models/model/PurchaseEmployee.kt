package ru.obnera.models.model

/**
 * Сотрудник, обслуживший покупку.
 */
data class PurchaseEmployee(
    val surname: String = "",
    val name: String = "",
    val position: String = "",
    val imageUrl: String = ""
)
