/*
 * Computes a top edge: with BOTTOM, a screen height of 2000 and a height of 500 give 1500; a
 * negative result is clamped to 0.
 */
package ru.gardetra.sbis.design.container.locator

/**
 * Расположение по вертикали относительно экрана.
 */
class ScreenVerticalLocator(private val alignment: VerticalAlignment = VerticalAlignment.CENTER) : VerticalLocator {

    override fun locate(screenHeight: Int, height: Int): Int = when (alignment) {
        VerticalAlignment.TOP -> 0
        VerticalAlignment.CENTER -> (screenHeight - height) / 2
        VerticalAlignment.BOTTOM -> screenHeight - height
    }.coerceAtLeast(0)
}
