/*
 * A FrameLayout whose height follows peekHeight. A Percent value fixes the height to that share of
 * the screen. FitToContent passes the parent's height spec through unchanged, so the children
 * decide.
 */
package ru.gardetra.sbis.design_dialogs.movablepanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Шторка: контейнер содержимого, высота которого задаётся [peekHeight].
 * По умолчанию шторка подстраивается под содержимое.
 */
class MovablePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Высота раскрытой шторки. */
    var peekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.FitToContent()
        set(value) {
            field = value
            // Without a new layout pass, the new height would only take effect on the next
            // unrelated measure.
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = peekHeight
        if (height is MovablePanelPeekHeight.Percent) {
            val screenHeight = resources.displayMetrics.heightPixels
            // The fraction is clamped to 0..1 and truncated. For example, 0.5 on a 1920-pixel
            // screen gives 960, and 1.3 gives the full 1920.
            val panelHeight = (screenHeight * height.value.coerceIn(0f, 1f)).toInt()
            // An EXACTLY spec makes the frame and its children measure against this height,
            // whatever the parent offered.
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(panelHeight, View.MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
