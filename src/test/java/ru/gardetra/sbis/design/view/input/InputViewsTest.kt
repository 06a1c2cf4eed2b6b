/*
 * Drives phone and multi-line input views inside a real Robolectric activity themed with
 * DesignAppTheme, with native graphics so that measuring and text layout are real. host places the
 * view under test beside a small focusable sibling, and moving focus to that sibling is how a blur
 * is caused. The phone tests check that the country code appears on focus and goes on blur, and
 * that the mask formats the number. The multi-line test checks ellipsizing beyond maxLines and
 * that a touch at the right edge reaches the right icon.
 */
package ru.gardetra.sbis.design.view.input

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView
import ru.gardetra.sbis.design.view.input.text.MultiLineInputView
import ru.gardetra.sbis.design.view.input.text.utils.MultilineEllipsizeSpan
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightIcon

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InputViewsTest {

    /**
     * Returns the created view paired with the sibling; the view gets width 300 and wrap-content
     * height, the sibling 10 by 10. The looper is idled after setContentView so that layout and
     * posted work finish before the test acts.
     */
    private fun <V : View> host(create: (android.content.Context) -> V): Pair<V, View> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme wrapper supplies the design attributes the views read while they are built.
        val context = ContextThemeWrapper(activity, R.style.DesignAppTheme)
        val root = FrameLayout(context)
        val other = View(context).apply { isFocusable = true; isFocusableInTouchMode = true }
        val view = create(context)
        root.addView(other, FrameLayout.LayoutParams(10, 10))
        root.addView(view, FrameLayout.LayoutParams(300, FrameLayout.LayoutParams.WRAP_CONTENT))
        activity.setContentView(root)
        shadowOf(Looper.getMainLooper()).idle()
        return view to other
    }

    @Test
    fun phoneGetsCountryCodeOnFocusAndLosesItOnBlur() {
        val (phone, other) = host { PhoneInputView(it) }
        val values = mutableListOf<String>()
        phone.onValueChanged = { _, value -> values += value }

        // Focus on an empty phone field inserts "+7", puts the cursor after it at position 2 and
        // shows the full mask as the hint.
        phone.inputView.requestFocus()
        assertEquals("+7", phone.value.toString())
        assertEquals(2, phone.inputView.selectionStart)
        assertEquals("+7 XXX XXX-XX-XX", phone.inputView.hint.toString())

        // Moving focus to the sibling blurs the phone field; with only the country code present,
        // the value becomes empty.
        other.requestFocus()
        assertEquals("", phone.value.toString())
        // Очистка кода страны при потере фокуса подписчикам не сообщается.
        assertEquals(listOf("+7"), values)
    }

    @Test
    fun phoneNumberIsFormattedByMask() {
        val (phone, _) = host { PhoneInputView(it) }
        // Eleven digits after "+" come out grouped as code, three digits, then 3-2-2: "+7 900
        // 123-45-67".
        phone.value = "+79001234567"
        assertEquals("+7 900 123-45-67", phone.value.toString())
    }

    @Test
    fun multiLineEllipsizesTextOverMaxLinesAndOpensRightIcon() {
        val (input, _) = host { MultiLineInputView(it) }
        // Measures at exactly 300 px wide with unbounded height, lays out at the measured height
        // and idles, so that ellipsizing done at layout or posted after it has happened before the
        // checks.
        fun relayout() {
            input.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            input.layout(0, 0, 300, input.measuredHeight)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Forty copies of one word give text far longer than two lines at 300 px, so the limit set
        // next has to cut it.
        input.value = List(40) { "слово" }.joinToString(" ")
        relayout()
        input.maxLines = 2
        input.minLines = 2
        // Layout is run again after the limits change, so the checks see text laid out under them.
        relayout()
        assertEquals(2, input.inputView.minLines)
        val spans = (input.inputView.text as Spanned).getSpans(0, input.value.length, MultilineEllipsizeSpan::class.java)
        // Exactly one MultilineEllipsizeSpan is expected over the whole value.
        assertEquals(1, spans.size)

        var clicked = false
        input.onRightIconViewClickListener = { clicked = true }
        // The icon is set after the listener and followed by another layout, so it has a measured
        // place before the touch.
        input.rightIconView = MultilineRightIcon('\uE020')
        relayout()
        val y = input.inputView.top + input.inputView.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        // A down and an up at x = 298, 2 px inside the 300 px width and at the input's vertical
        // middle, form a tap on the right edge; the listener must fire.
        input.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 298f, y, 0))
        input.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_UP, 298f, y, 0))
        assertTrue(clicked)
    }
}
