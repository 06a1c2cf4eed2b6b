/*
 * Pairs each design style with a text colour resource and an active background resource. Each is
 * resolved to a colour integer by ContextCompat.getColor for the given context. Every entry uses
 * the same resource for both except UNACCENTED.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R

/**
 * Цвета стилей дизайна: текст и фон активного элемента.
 */
enum class StyleColor(@ColorRes private val textColorRes: Int, @ColorRes private val activeBackgroundRes: Int) {
    PRIMARY(R.color.design_brand_color, R.color.design_brand_color),
    SECONDARY(R.color.design_icon_color_link, R.color.design_icon_color_link),
    /**
     * Here text and active background differ: a gray palette colour for text and a white palette
     * colour for the background.
     */
    UNACCENTED(R.color.palette_color_gray4, R.color.palette_color_white1),
    SUCCESS(R.color.text_color_success, R.color.text_color_success),
    DANGER(R.color.text_color_error, R.color.text_color_error),
    WARNING(R.color.text_color_attention, R.color.text_color_attention);

    /** Цвет текста стиля. */
    @ColorInt
    fun getTextColor(context: Context): Int = ContextCompat.getColor(context, textColorRes)

    /** Цвет фона активного элемента стиля. */
    @ColorInt
    fun getActiveBackgroundColor(context: Context): Int = ContextCompat.getColor(context, activeBackgroundRes)
}
