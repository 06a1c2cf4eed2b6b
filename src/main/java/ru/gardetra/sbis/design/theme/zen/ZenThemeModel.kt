package ru.gardetra.sbis.design.theme.zen

import androidx.annotation.ColorInt

/**
 * Дзен-тема, построенная по изображению.
 *
 * @property zenThemeElementsColors палитра элементов
 * @property dominantColor доминирующий цвет изображения
 * @property complementaryColor дополнительный к доминирующему цвет
 */
data class ZenThemeModel(
    val zenThemeElementsColors: ZenThemeElementsColors,
    @ColorInt val dominantColor: Int,
    @ColorInt val complementaryColor: Int
)
