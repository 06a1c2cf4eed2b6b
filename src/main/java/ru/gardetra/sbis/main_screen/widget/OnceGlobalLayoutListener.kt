/*
 * Runs endTabTraceAction on the first global layout of layoutView, unregisters itself so it fires
 * once, then cancels any pending post of that action on runView's handler.
 */
package ru.gardetra.sbis.main_screen.widget

import android.view.View
import android.view.ViewTreeObserver

internal class OnceGlobalLayoutListener(
    private val layoutView: View,
    private val endTabTraceAction: Runnable,
    private val runView: View
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        layoutView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        endTabTraceAction.run()
        runView.handler.removeCallbacks(endTabTraceAction)
    }
}
