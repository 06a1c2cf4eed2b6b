/*
 * Circular ProgressBar that is switched to indeterminate mode at construction and tints its
 * indeterminate drawable with the theme's link icon color. The default style attribute is the
 * platform progressBarStyle, so the plain constructor gives the standard spinner.
 */
package ru.gardetra.sbis.design.progress

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import ru.gardetra.sbis.design.theme.global_variables.IconColor

/**
 * Индикатор загрузки дизайна: бесконечный круговой индикатор цвета ссылок.
 */
class SbisLoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
        // The color is resolved from the context once here, so a later theme change is not picked
        // up.
        indeterminateTintList = ColorStateList.valueOf(IconColor.LINK.getValue(context))
    }
}
