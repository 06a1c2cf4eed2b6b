/*
 * Lays out floating buttons in a horizontal row pinned to the bottom end corner, with an M offset
 * of padding on every side.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Панель плавающих кнопок: кнопки в ряд у нижнего края экрана с отступами между ними.
 */
class SbisFloatingButtonPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.BOTTOM
        val offset = Offset.M.getDimenPx(context)
        setPadding(offset, offset, offset, offset)
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerPadding = Offset.S.getDimenPx(context)
        // Lets children draw over the padding instead of being clipped at its edge.
        clipToPadding = false
    }
}
