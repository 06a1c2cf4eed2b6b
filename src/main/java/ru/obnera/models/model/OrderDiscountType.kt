package ru.obnera.models.model

/**
 * Вид скидки заказа.
 */
enum class OrderDiscountType {
    /** Подарочный сертификат. */
    CERTIFICATE,
    /** Промокод. */
    PROMOCODE,
    /** Бонусы. */
    BONUS
}
