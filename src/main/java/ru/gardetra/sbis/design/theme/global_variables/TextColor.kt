package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Цвета текста дизайна.
 */
enum class TextColor(@AttrRes private val colorAttrRes: Int) {
    /** Основной текст. */
    DEFAULT(R.attr.textColorDefault),

    /** Нередактируемый и второстепенный текст. */
    READ_ONLY(R.attr.textColorReadOnly),

    /** Текст-ссылка. */
    LINK(R.attr.textColorLink);

    /** Цвет в теме [context]. */
    @ColorInt
    fun getValue(context: Context): Int = ThemeTokensProvider.getColorInt(context, colorAttrRes)
}
