package ru.gardetra.sbis.design.toolbar.appbar.model

import androidx.annotation.ColorInt

/**
 * Цветовая модель шапки.
 *
 * @property color цвет фона шапки
 * @property darkText нужен ли тёмный текст поверх фона
 */
data class ColorModel(
    @ColorInt val color: Int,
    val darkText: Boolean = true
)
