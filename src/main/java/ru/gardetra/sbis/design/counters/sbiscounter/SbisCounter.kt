/*
 * Counter view: setting counter writes the capped text and hides the view at zero or below, and
 * setting isAccented swaps between the link and read-only colours.
 */
package ru.gardetra.sbis.design.counters.sbiscounter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Счётчик: число, скрытое при нуле; больше [maxValue] показывается как "maxValue+".
 */
class SbisCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SbisTextView(context, attrs) {

    /** Наибольшее число, показываемое целиком. */
    var maxValue: Int = 99

    /** Акцентный ли счётчик. */
    var isAccented: Boolean = true
        set(value) {
            field = value
            setTextColor((if (value) TextColor.LINK else TextColor.READ_ONLY).getValue(context))
        }

    /** Значение счётчика. */
    var counter: Int = 0
        set(value) {
            field = value
            // With maxValue 99, 150 shows as "99+". A later change to maxValue takes effect only
            // when counter is set again.
            text = if (value > maxValue) "$maxValue+" else value.toString()
            visibility = if (value > 0) VISIBLE else GONE
        }

    init {
        gravity = Gravity.CENTER
        textSize = FontSize.S.getScaleOnDimen(context)
        // Initialisers skip setters, so these assignments apply the colour, the text "0" and the
        // GONE state at start.
        isAccented = true
        counter = 0
    }
}
