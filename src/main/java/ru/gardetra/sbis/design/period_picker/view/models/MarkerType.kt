package ru.gardetra.sbis.design.period_picker.view.models

/**
 * Маркер выбранного периода в пикере.
 */
enum class MarkerType {
    /** Без маркера. */
    NO_MARKER,

    /** Маркер-полоса у выбранного периода. */
    MARKER
}
