/*
 * Checks how the keyboard button measures itself and what it reports to accessibility. With an
 * unspecified or at-most width it measures to its content width, side padding on both sides plus
 * the title or icon, rounded to whole pixels. With an exact width it takes that width, and its
 * height is the M size. The accessibility text is the title, or the icon's content description.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.view.View.MeasureSpec
import android.view.accessibility.AccessibilityNodeInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonSize
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class SbisKeyboardButtonTest {

    /**
     * A getter, so every use reads the current test application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun widthIsPaddingPlusTitleAndHeightIsTheSize() {
        val button = SbisKeyboardButton(context)
        button.title = "7"
        button.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // Ширина = 2 * отступ + ширина заголовка.
        assert(button.contentWidth > 2 * button.sidePadding)
        // The float content width is rounded to the nearest pixel, so 40.6 would measure as 41.
        assertEquals(button.contentWidth.roundToInt(), button.measuredWidth)
        // A new button is expected to use the M size for its height.
        assertEquals(SbisKeyboardButtonSize.M.getHeightPx(context), button.measuredHeight)

        // An EXACTLY spec of 100 wins over the content width.
        button.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(100, button.measuredWidth)

        val info = AccessibilityNodeInfo.obtain()
        button.onInitializeAccessibilityNodeInfo(info)
        assertEquals("7", info.text.toString())
    }

    @Test
    fun iconOnlyButtonIsPaddingPlusIconWide() {
        val button = SbisKeyboardButton(context)
        button.icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_Close, contentDescription = "Стереть")
        // AT_MOST 300 still gives the content width, so the icon's content is expected to fit
        // under that limit.
        button.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(button.contentWidth.roundToInt(), button.measuredWidth)
        assert(button.contentWidth > 2 * button.sidePadding)
        val info = AccessibilityNodeInfo.obtain()
        button.onInitializeAccessibilityNodeInfo(info)
        // With no title, the accessibility text comes from the icon's content description.
        assertEquals("Стереть", info.text.toString())
    }
}
