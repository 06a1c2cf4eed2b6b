package ru.gardetra.sbis.design.utils.extentions

import android.content.Context
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt

/** Цвет из ресурса [colorRes] в теме view. */
@ColorInt
fun View.getColorFrom(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/** Цвет из атрибута темы [attr] контекста [context]. */
@ColorInt
fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = context.getThemeColorInt(attr)
