package ru.obnera.models.model

/**
 * Статус заказа покупки.
 *
 * @property statusText текст статуса
 * @property statusColor цвет (#RRGGBB)
 * @property statusIcon иконка
 * @property canceled заказ отменён
 */
data class OrderStatus(
    val statusText: String = "",
    val statusColor: String = "",
    val statusIcon: String = "",
    val canceled: Boolean = false
)

/** Заказ отменён. */
val OrderStatus.isCanceled: Boolean
    get() = canceled

/** Статус есть: его можно показать. */
val OrderStatus.isNotEmpty: Boolean
    get() = statusText.isNotBlank()
