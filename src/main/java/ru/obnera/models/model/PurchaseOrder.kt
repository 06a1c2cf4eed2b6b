package ru.obnera.models.model

/**
 * Заказ, по которому сделана покупка.
 */
data class PurchaseOrder(
    val orderStatus: OrderStatus = OrderStatus()
)
