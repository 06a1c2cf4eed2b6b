/*
 * Pull-down refresh layout whose spinner uses the theme's link icon color, resolved from the
 * context once when the view is built.
 */
package ru.gardetra.sbis.design.progress

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.gardetra.sbis.design.theme.global_variables.IconColor

/**
 * Обновление списка жестом "потянуть вниз" с индикатором цвета ссылок.
 */
class SbisPullToRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    init {
        // Only one color is passed, so the spinner keeps that single color instead of cycling
        // through several.
        setColorSchemeColors(IconColor.LINK.getValue(context))
    }
}
