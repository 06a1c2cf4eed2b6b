/*
 * Runs the message panel's flow collector extensions against real views inside runBlocking. Each
 * flowOf emits a fixed sequence and then completes, so collection finishes and the view state can
 * be checked straight away. The test covers the input text with its hint and ellipsizing, gravity
 * and line count, bottom padding driven by an offset flow, and the send button's enabled and
 * activated flags.
 */
package ru.gardetra.sbis.design.message_panel

import android.text.TextUtils
import android.view.Gravity
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.message_panel.view.controller.collectInputGravity
import ru.gardetra.sbis.design.message_panel.view.controller.collectInputText
import ru.gardetra.sbis.design.message_panel.view.controller.collectOffset
import ru.gardetra.sbis.design.message_panel.view.controller.bottomOffsetReference
import ru.gardetra.sbis.design.message_panel.view.controller.SendButtonCollect
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelLayout
import ru.gardetra.sbis.message_panel.R

@RunWith(RobolectricTestRunner::class)
class MessagePanelCollectorsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun viewModelFlowsReachPanelViews() = runBlocking {
        val input = MessagePanelEditText(context)
        val layout = MessagePanelLayout(context)
        val send = SbisRoundButton(context)

        // With empty text and a hint resource, the hint is expected to show and ellipsize to stay
        // null.
        flowOf("" to R.string.message_panel_hint_enabled).collectInputText(input)
        assertEquals(context.getString(R.string.message_panel_hint_enabled), input.hint)
        assertNull(input.ellipsize)
        // Non-empty text is expected to clear the hint and switch on ellipsizing at the end.
        flowOf("text" to R.string.message_panel_hint_enabled).collectInputText(input)
        assertEquals("text", input.text.toString())
        assertNull(input.hint)
        assertEquals(TextUtils.TruncateAt.END, input.ellipsize)

        // true is expected to pin the text to the top and raise minLines to 5; only the vertical
        // part of gravity is compared.
        flowOf(true).collectInputGravity(input)
        assertEquals(Gravity.TOP, input.gravity and Gravity.VERTICAL_GRAVITY_MASK)
        assertEquals(5, input.minLines)

        // The three offsets are collected in order, and the last one, 10, is expected to remain as
        // the layout's bottom padding.
        flowOf(40, 40, 10).collectOffset(layout.bottomOffsetReference)
        assertEquals(10, layout.paddingBottom)

        // false is expected to clear both isEnabled and isActivated on the send button.
        SendButtonCollect(flowOf(false), send).collectEnabled()
        assertFalse(send.isEnabled)
        assertFalse(send.isActivated)
    }
}
