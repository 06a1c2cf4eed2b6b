/*
 * Private predicate object that returns true for every View passed to it.
 */
package ru.gardetra.sbis.main_screen.widget

import android.view.View

private object AlwaysMatchingViewPredicate : (View) -> Boolean {
    override fun invoke(view: View) = true
}
