package ru.gardetra.sbis.design.container.locator

/**
 * Расположение контейнера по вертикали.
 */
interface VerticalLocator {

    /**
     * Координата верхнего края контейнера высотой [height] на экране высотой [screenHeight].
     */
    fun locate(screenHeight: Int, height: Int): Int
}
