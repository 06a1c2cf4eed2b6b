package ru.gardetra.sbis.design.sbis_text_view.utils

import android.content.res.ColorStateList
import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Данные, прочитанные из стиля textAppearance.
 *
 * @property textSize размер текста, null - не задан
 * @property typeface шрифт, null - не задан
 * @property textColorHighlight цвет выделения текста
 * @property textColor цвета текста
 * @property textColorLink цвета ссылок
 * @property allCaps текст в верхнем регистре
 */
internal data class TextAppearanceData(
    @Px val textSize: Float?,
    val typeface: Typeface?,
    @ColorInt val textColorHighlight: Int?,
    val textColor: ColorStateList?,
    val textColorLink: ColorStateList?,
    val allCaps: Boolean
)
