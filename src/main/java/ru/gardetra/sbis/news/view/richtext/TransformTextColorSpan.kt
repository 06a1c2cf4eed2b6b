package ru.gardetra.sbis.news.view.richtext

import androidx.annotation.ColorInt

/**
 * Метка перекрашенного текста: хранит цвет, в который перекрашен весь текст.
 */
class TransformTextColorSpan(@ColorInt color: Int) : ColorMutableSpan(color)
