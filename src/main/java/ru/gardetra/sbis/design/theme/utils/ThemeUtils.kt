package ru.gardetra.sbis.design.theme.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Получить цвет из атрибута темы [attr]; если атрибут не задан - [Color.MAGENTA][android.graphics.Color.MAGENTA].
 */
@ColorInt
fun Context.getThemeColorInt(@AttrRes attr: Int): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return android.graphics.Color.MAGENTA
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/**
 * Получить идентификатор drawable из атрибута темы [attr]; 0, если атрибут не задан.
 */
@DrawableRes
fun Context.getThemeDrawable(@AttrRes attr: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attr, value, true)) value.resourceId else 0
}
