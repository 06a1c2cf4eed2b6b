package ru.gardetra.sbis.news.view.richtext

import androidx.annotation.ColorInt

/**
 * Цвет текста, который можно сменить целиком (например, при выделении строки).
 */
class ForegroundColorMutableSpan(@ColorInt color: Int) : ColorMutableSpan(color)
