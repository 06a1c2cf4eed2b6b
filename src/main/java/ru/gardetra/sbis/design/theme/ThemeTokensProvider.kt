package ru.gardetra.sbis.design.theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R

/**
 * Поставщик значений токенов темы (глобальных переменных дизайна).
 *
 * Значение берётся из темы контекста, а если тема токен не задаёт - из палитры дизайна по умолчанию.
 */
object ThemeTokensProvider {

    /** Цвета по умолчанию для токенов, не заданных темой. */
    private val defaultColors: Map<Int, Int> by lazy {
        mapOf(
            R.attr.iconColor to R.color.design_icon_color_default,
            R.attr.contrastIconColor to R.color.design_icon_color_contrast,
            R.attr.linkIconColor to R.color.design_icon_color_link,
            R.attr.labelIconColor to R.color.design_icon_color_label,
            R.attr.readonlyIconColor to R.color.design_icon_color_readonly,
            R.attr.itemSelectedIconColor to R.color.design_icon_color_item_selected,
            R.attr.shadowColor to R.color.design_shadow_color,
            R.attr.brandColor to R.color.design_brand_color,
            R.attr.textColorDefault to R.color.design_text_color_dark,
            R.attr.textColorReadOnly to R.color.design_text_color_subtitle_dark,
            R.attr.textColorLink to R.color.design_icon_color_link
        )
    }

    /**
     * Получить цвет токена [colorAttr] в теме [context].
     */
    @ColorInt
    fun getColorInt(context: Context, @AttrRes colorAttr: Int): Int {
        val value = TypedValue()
        if (context.theme.resolveAttribute(colorAttr, value, true)) {
            return if (value.resourceId != 0) {
                ContextCompat.getColor(context, value.resourceId)
            } else {
                value.data
            }
        }
        val default = defaultColors[colorAttr]
            ?: throw IllegalArgumentException("Color token ${context.resources.getResourceName(colorAttr)} is not set")
        return ContextCompat.getColor(context, default)
    }
}
