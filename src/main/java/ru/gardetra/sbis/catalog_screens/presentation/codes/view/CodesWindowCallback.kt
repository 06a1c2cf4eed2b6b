/*
 * Wraps a window callback so each key event goes to the scanner handler first; if the handler
 * consumes it, the wrapped callback never sees it, and all other calls pass through unchanged.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view

import android.view.KeyEvent
import android.view.Window
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature

class CodesWindowCallback(
    val wrapped: Window.Callback,
    private val handler: BarcodeFeature.ScannerKeyEventHandler
) :
    Window.Callback by wrapped {
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return handler.setKeyEvent(event) || wrapped.dispatchKeyEvent(event)
    }
}
