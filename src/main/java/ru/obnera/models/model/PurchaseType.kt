package ru.obnera.models.model

/**
 * Вид покупки.
 */
enum class PurchaseType {
    /** Покупка в магазине. */
    RETAIL,
    /** Заказ в ресторане. */
    RESTAURANT,
    /** Доставка еды. */
    FOOD_DELIVERY,
    /** Запись в салон красоты. */
    BEAUTY_SALON_BOOKING
}
