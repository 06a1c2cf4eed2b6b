/*
 * Tears down a global layout listener once a view leaves the window: on detach it unregisters
 * itself from attachedView and removes layoutListener from the tree observer of runView.
 */
package ru.gardetra.sbis.main_screen.widget

import android.view.View
import android.view.ViewTreeObserver

internal class DetachCleanupListener(
       private val attachedView: View,
        private val runView: View,
       private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener
) : View.OnAttachStateChangeListener {
   override fun onViewAttachedToWindow(v: View) {}

   override fun onViewDetachedFromWindow(v: View) {
       attachedView.removeOnAttachStateChangeListener(this)
       runView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
   }
}
