package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models

/**
 * Расположение кванта относительно соседних выделенных квантов: с каких сторон у него есть соседи.
 */
internal enum class QuantumPlacementType {
    /** Соседи со всех сторон. */
    MULTIPLE,
    NO_RIGHT,
    NO_LEFT,
    NO_TOP,
    NO_BOTTOM,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,

    /** Соседи слева и справа. */
    IN_LINE,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,

    /** Соседей нет. */
    SINGLE
}
