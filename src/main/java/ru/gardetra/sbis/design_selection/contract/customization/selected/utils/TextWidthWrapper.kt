/*
 * A horizontal row that caps its first child, a TextView, so that the second child keeps its full
 * width. On each measure pass the postfix is measured first and the title's maxWidth is set to the
 * rest, and then the normal LinearLayout pass runs.
 */
package ru.gardetra.sbis.design_selection.contract.customization.selected.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Строка из заголовка (первый дочерний [TextView]) и постфикса (второй): заголовок сжимается,
 * чтобы постфикс всегда помещался целиком.
 */
class TextWidthWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val title = getChildAt(0) as? TextView
        val postfix = getChildAt(1)
        // Skipped when a child is missing or the width is UNSPECIFIED, since then there is no
        // fixed width to share.
        if (title != null && postfix != null && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            measureChild(postfix, widthMeasureSpec, heightMeasureSpec)
            // For example, a 300-pixel spec with 8-pixel side paddings and a 60-pixel postfix
            // leaves 224. A negative result is clamped to 0.
            val available = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight - postfix.measuredWidth
            title.maxWidth = available.coerceAtLeast(0)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
