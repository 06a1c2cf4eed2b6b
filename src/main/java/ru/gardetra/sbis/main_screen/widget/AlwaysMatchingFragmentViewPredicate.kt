/*
 * Private predicate object that accepts any View by always returning true.
 */
package ru.gardetra.sbis.main_screen.widget

import android.view.View

private object AlwaysMatchingFragmentViewPredicate : (View) -> Boolean {
    override fun invoke(view: View) = true
}
