/*
 * A platform ProgressBar that uses the standard progress style by default and, in its constructor,
 * is switched to indeterminate mode and tinted with the theme's link icon color.
 */
package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import ru.gardetra.sbis.design.theme.global_variables.IconColor

/**
 * Круговой индикатор загрузки экрана: бесконечный, цвета ссылок.
 */
class SbisProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
        // A single-color list applies the same tint in every state.
        indeterminateTintList = ColorStateList.valueOf(IconColor.LINK.getValue(context))
    }
}
