package ru.gardetra.sbis.design.buttons.round.model

/**
 * Тип круглой кнопки.
 */
enum class SbisRoundButtonType {
    /** С заливкой фона цветом стиля. */
    FILLED,

    /** Без фона: только иконка. */
    TRANSPARENT
}
