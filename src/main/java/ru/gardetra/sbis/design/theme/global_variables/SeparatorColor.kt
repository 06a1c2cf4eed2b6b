/*
 * Two separator colours, each tied to a colour resource and resolved by ContextCompat.getColor, so
 * the value depends on the resources of the context passed in.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R

/**
 * Цвета разделителей.
 */
enum class SeparatorColor(@ColorRes private val colorRes: Int) {
    DEFAULT(R.color.design_separator_color),
    BOLD(R.color.palette_color_gray4);

    /** @SelfDocumented */
    @ColorInt
    fun getValue(context: Context): Int = ContextCompat.getColor(context, colorRes)
}
