package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models

/**
 * Описание типов левой и правой границ квантов
 */
internal enum class BoundaryDrawableType {
    /**
     * Held by LeftDrawableType and RightDrawableType as their boundary shape.
     */
    HORIZONTAL_ROUNDING,
    VERTICAL_ROUNDING,
    TOP_ROUNDING,
    BOTTOM_ROUNDING,
    /**
     * Тип для работы с рамкой.
     */
    BORDER
}
