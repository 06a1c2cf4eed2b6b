package ru.gardetra.sbis.design.utils.insets

/** Сторона view, к которой добавляется отступ системных панелей. */
enum class Position {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
