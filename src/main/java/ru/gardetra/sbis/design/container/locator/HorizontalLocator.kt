package ru.gardetra.sbis.design.container.locator

/**
 * Расположение контейнера по горизонтали.
 */
interface HorizontalLocator {

    /**
     * Координата левого края контейнера шириной [width] на экране шириной [screenWidth].
     */
    fun locate(screenWidth: Int, width: Int): Int
}
