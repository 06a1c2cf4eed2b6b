/*
 * Robolectric tests that build a three-button SegmentedControl laid out at 300 by 40 px and check
 * three things: a click, a drag from one button to another, and the colour each button draws. Each
 * test makes a fresh control through control(). Listener calls are collected in a list, which is
 * compared after the action.
 */
package ru.obnera.design.view.segmentedcontrol

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.evlaria.clients.brand.sushitaym.R
import java.time.Duration

/**
 * NATIVE graphics mode makes Robolectric really draw, so the bitmap sampled in
 * selectedButtonDrawsItsFill holds rendered pixels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SegmentedControlTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Measuring and laying out with exact specs gives the children real sizes before any touch or
     * draw. The drag test's x values 50, 150 and 250 are the middles of the three thirds of the
     * 300 px width.
     */
    private fun control(): SegmentedControl = SegmentedControl(context).apply {
        setButtons(listOf("Доставка", "Самовывоз", "В зале"))
        measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        layout(0, 0, 300, 40)
    }

    @Test
    fun clickSelectsButtonAndNotifiesListener() {
        val control = control()
        val clicks = mutableListOf<Int>()
        control.setOnSegmentedButtonClickListener { clicks += it }
        assertEquals(3, control.childCount)

        // A click on button 1 reports 1. The later setSelectedPosition(2) must not reach the
        // listener, because the list has to stay [1].
        control.getChildAt(1).performClick()
        control.setSelectedPosition(2)
        assertEquals(listOf(1), clicks)
    }

    @Test
    fun dragOfSelectedButtonSelectsTheButtonItIsDroppedOn() {
        val control = control()
        val clicks = mutableListOf<Int>()
        control.setOnSegmentedButtonClickListener { clicks += it }
        val time = SystemClock.uptimeMillis()
        // Every event shares one down and event time. y 20 is the vertical middle of the 40 px
        // height, and metaState is 0.
        fun event(action: Int, x: Float) = MotionEvent.obtain(time, time, action, x, 20f, 0)
        // The drag starts on button 0, which is the selected one at start, as the fill test shows.
        control.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 50f))
        control.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 150f))
        control.onInterceptTouchEvent(event(MotionEvent.ACTION_UP, 250f))
        // Runs the main-looper work that is due within one second, so posted or delayed callbacks
        // fire before the assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Only the drop position 2 is reported; passing over button 1 at x 150 adds nothing.
        assertEquals(listOf(2), clicks)
    }

    @Test
    fun selectedButtonDrawsItsFill() {
        val control = control()
        val selectedColor = ContextCompat.getColor(context, R.color.obnera_design_segmented_control_selected_color)
        fun pixelAtLeftEdge(button: View): Int {
            val bitmap = Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888)
            button.draw(Canvas(bitmap))
            // Samples a pixel 3 px in from the left edge at half the button's height.
            return bitmap.getPixel(3, button.height / 2)
        }
        // With no selection set, child 0 draws the selected colour and child 1 does not.
        assertEquals(selectedColor, pixelAtLeftEdge(control.getChildAt(0)))
        assertNotEquals(selectedColor, pixelAtLeftEdge(control.getChildAt(1)))
    }
}
