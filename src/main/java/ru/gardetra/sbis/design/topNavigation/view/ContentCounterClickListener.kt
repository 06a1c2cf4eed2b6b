/*
 * Forwards a click on the left-area counter to the controller's onCounterClick, read at click
 * time.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.view.View

/** Нажатие на счётчик левой области. */
internal class ContentCounterClickListener(private val controller: SbisTopNavigationController) : View.OnClickListener {
    override fun onClick(v: View) {
        controller.onCounterClick?.invoke(v)
    }
}
