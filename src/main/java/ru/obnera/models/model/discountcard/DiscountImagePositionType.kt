package ru.obnera.models.model.discountcard

/**
 * Положение изображения на карточке скидки.
 */
enum class DiscountImagePositionType {
    /** Маленькое изображение сбоку. */
    SMALL,

    /** Изображение на всю ширину карточки. */
    FULL
}
