package ru.gardetra.sbis.news.view.richtext

import androidx.annotation.ColorInt

/**
 * Цвет части составного текста: при смене цвета строки заменяется только цвет этой части.
 */
class ForegroundColorReplacementSpan(@ColorInt color: Int) : ColorMutableSpan(color)
