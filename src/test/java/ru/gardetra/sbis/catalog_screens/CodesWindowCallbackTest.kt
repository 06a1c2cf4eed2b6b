/*
 * Checks that CodesWindowCallback splits key events between a scanner key handler and the wrapped
 * window callback. An event the handler accepts by returning true goes no further, and any other
 * event reaches the window.
 */
package ru.gardetra.sbis.catalog_screens

import android.app.Activity
import android.view.KeyEvent
import android.view.Window
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.CodesWindowCallback

@RunWith(RobolectricTestRunner::class)
class CodesWindowCallbackTest {

    @Test
    fun scannerKeysGoToTheHandlerOthersToTheWindow() {
        val seenByWindow = mutableListOf<Int>()
        // Activity implements Window.Callback, so an anonymous subclass serves as the wrapped
        // window and records every key code it receives.
        val window: Window.Callback = object : Activity() {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                seenByWindow += event.keyCode
                return true
            }
        }
        val scanner = object : BarcodeFeature.ScannerKeyEventHandler {
            // Accepts only digit keys 0 to 9, so KEYCODE_5 is taken by the handler and
            // KEYCODE_BACK is rejected and must be forwarded.
            override fun setKeyEvent(event: KeyEvent?): Boolean = event?.keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9
        }
        val callback = CodesWindowCallback(window, scanner)

        callback.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5))
        callback.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

        assertEquals(listOf(KeyEvent.KEYCODE_BACK), seenByWindow)
    }
}
