/*
 * Checks the smile variant of SbisRatingView by sending real touch events to the centre of each
 * icon once the view is measured and laid out. It then reads the view's value, the controller's
 * rating-selected callback and the icons' paint colours. The tests cover selecting a rating,
 * resetting it on a repeated tap when that is allowed, keeping it when it is not, and which smile
 * a fractional value lights.
 */
package ru.gardetra.sbis.design.rating

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmilesRatingTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Sends a DOWN and then an UP at the centre of the icon's bounds, with the same timestamp. The
     * icons must already have bounds, so the view has to be laid out first.
     */
    private fun SbisRatingView.tapIcon(index: Int) {
        val icon = controller.icons[index]
        val x = icon.left + icon.width / 2f
        val y = icon.top + icon.height / 2f
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * Measuring with UNSPECIFIED lets the view choose its own size, and layout then gives the
     * icons the bounds that tapIcon reads.
     */
    private fun view() = SbisRatingView(context).apply {
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test
    fun tappingSmileSelectsItsRatingAndRepeatedTapResets() {
        val view = view()
        val selected = mutableListOf<Double>()
        view.controller.onRatingSelected = { selected += it }
        view.controller.allowUserToResetRating = true

        // With three smiles, index 2 is expected to map to 5.0 and index 1 to 3.0, as the tests
        // below assert.
        assertEquals(3, view.controller.icons.size)
        // Only the tapped smile is expected to take its own colour; icon 0 keeps the empty-icon
        // colour.
        view.tapIcon(2)
        assertEquals(5.0, view.value, 0.0)
        val styles = view.controller.styleHolder
        assertEquals(styles.otherIconColors[2], view.controller.icons[2].paint.color)
        assertEquals(styles.emptyIconColor, view.controller.icons[0].paint.color)

        // With reset allowed, tapping the selected smile again is expected to return the value to
        // 0.0, and both values reach onRatingSelected.
        view.tapIcon(2)
        assertEquals(0.0, view.value, 0.0)
        assertEquals(listOf(5.0, 0.0), selected)
    }

    @Test
    fun repeatedTapKeepsRatingWhenResetIsNotAllowed() {
        val view = view()
        // allowUserToResetRating is not set in this test, and the second tap on the same smile is
        // expected to keep 3.0.
        view.tapIcon(1)
        view.tapIcon(1)
        assertEquals(3.0, view.value, 0.0)
        // Оценка 2.5 подсвечивает первый смайлик.
        view.value = 2.5
        assertEquals(view.controller.styleHolder.otherIconColors[0], view.controller.icons[0].paint.color)
    }
}
