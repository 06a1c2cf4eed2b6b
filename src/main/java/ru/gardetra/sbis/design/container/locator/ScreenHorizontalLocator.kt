/*
 * Computes a left edge: with CENTER, a screen of 1080 and a width of 1200, (1080 − 1200) / 2 = −60
 * is clamped to 0.
 */
package ru.gardetra.sbis.design.container.locator

/**
 * Расположение по горизонтали относительно экрана.
 */
class ScreenHorizontalLocator(private val alignment: HorizontalAlignment = HorizontalAlignment.CENTER) : HorizontalLocator {

    override fun locate(screenWidth: Int, width: Int): Int = when (alignment) {
        HorizontalAlignment.LEFT -> 0
        HorizontalAlignment.CENTER -> (screenWidth - width) / 2
        HorizontalAlignment.RIGHT -> screenWidth - width
    }.coerceAtLeast(0)
}
