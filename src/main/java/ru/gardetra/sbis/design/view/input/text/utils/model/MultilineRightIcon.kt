package ru.gardetra.sbis.design.view.input.text.utils.model

import androidx.annotation.ColorInt

/**
 * Иконка справа многострочного поля.
 *
 * @property iconText символ иконки
 * @property color цвет; null - цвет по умолчанию
 */
data class MultilineRightIcon(
    val iconText: Char,
    @ColorInt val color: Int? = null
)
