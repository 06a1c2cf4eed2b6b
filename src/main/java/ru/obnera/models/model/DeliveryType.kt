package ru.obnera.models.model

/**
 * Способ получения заказа.
 */
enum class DeliveryType {
    /** Доставка курьером. */
    COURIER,
    /** Самовывоз. */
    SELF_PICKED
}
