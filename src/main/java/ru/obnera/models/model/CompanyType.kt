package ru.obnera.models.model

/**
 * Тип компании, для которой собрано приложение.
 */
enum class CompanyType {
    /** Ресторан. */
    RESTAURANT,
    /** Салон красоты. */
    SALON,
    /** Магазин. */
    SHOP
}
