/*
 * Three horizontal alignment choices (left, center and right) with no values or behaviour
 * attached.
 */
package ru.gardetra.sbis.design.theme

/**
 * Горизонтальное выравнивание.
 */
enum class HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT
}
