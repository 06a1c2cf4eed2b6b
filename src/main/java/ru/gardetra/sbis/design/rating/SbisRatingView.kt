/*
 * Draws a row of rating icons and passes touches to them, while SbisRatingViewController holds the
 * icons, the spacing and the value. This view only measures, lays out, draws and dispatches events
 * over the controller's icon list. The controller is created as a property before init runs, and
 * init has it build the icons, so they exist before the first measure. Setting value goes to the
 * controller, which updates the icons and invalidates this view.
 */
package ru.gardetra.sbis.design.rating

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import ru.gardetra.sbis.design.rating.api.SbisRatingViewController

/**
 * Вид рейтинга: ряд иконок, нажатие на иконку выбирает оценку.
 */
class SbisRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Контроллер вида. */
    val controller = SbisRatingViewController(this)

    init {
        // Must run after the controller field is set, which the declaration order ensures; before
        // this the icon list is empty.
        controller.init()
    }

    /** Оценка. */
    var value: Double
        get() = controller.value
        set(value) {
            // The controller ignores an equal value, so setting the same rating causes no redraw.
            controller.value = value
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val icons = controller.icons
        // Sum of icon widths plus an offset between each pair; three 40 px icons with offset 8
        // give 120 + 16 = 136. coerceAtLeast keeps the offset count at 0 when there are no icons.
        val width = icons.sumOf { it.width } + controller.iconsOffset * (icons.size - 1).coerceAtLeast(0)
        // Row height is the tallest icon, or 0 when the list is empty.
        val height = icons.maxOfOrNull { it.height } ?: 0
        // resolveSize applies the parent's spec: EXACTLY uses the given size, and AT_MOST caps the
        // wanted size.
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Places icons left to right from the padding, using the same widths and offset as
        // onMeasure; with the 136 example the icons start at x = 0, 48 and 96 plus paddingLeft.
        var x = paddingLeft
        controller.icons.forEach {
            it.layout(x, paddingTop)
            x += it.width + controller.iconsOffset
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Icons draw themselves at the positions set in onLayout, in list order.
        controller.icons.forEach { it.draw(canvas) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view consumes nothing, and the icons never see the event.
        if (!isEnabled) return false
        var handled = false
        // forEach does not stop early, so every icon receives the event even after one has handled
        // it.
        controller.icons.forEach { if (it.onTouch(this, event)) handled = true }
        // Falls back to View's default handling when no icon took the event.
        return handled || super.onTouchEvent(event)
    }
}
