package ru.obnera.models.model

/**
 * Вид оформления заказа.
 */
enum class OrderFlowType {
    /** Доставка или самовывоз. */
    DELIVERY,
    /** Бронирование стола. */
    BOOKING,
    /** Запись в салон. */
    SALOON,
    /** Запись на курс. */
    COURSE,
    /** Покупка сертификата. */
    CERTIFICATE,
    /** Заказ за столом. */
    TABLE
}
