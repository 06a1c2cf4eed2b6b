package ru.gardetra.sbis.design.utils

import android.os.SystemClock
import android.view.View

/** Интервал, в течение которого повторные нажатия игнорируются, мс. */
const val DEFAULT_DOUBLE_CLICK_DELAY_MS = 600L

/**
 * Слушатель нажатий, выполняющий [action] не чаще раза за [delayMs]: повторные нажатия в этот интервал игнорируются.
 */
fun preventViewFromDoubleClickWithDelay(
    delayMs: Long = DEFAULT_DOUBLE_CLICK_DELAY_MS,
    action: (View) -> Unit
): View.OnClickListener {
    var lastClickTime = 0L
    return View.OnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= delayMs) {
            lastClickTime = now
            action(view)
        }
    }
}
