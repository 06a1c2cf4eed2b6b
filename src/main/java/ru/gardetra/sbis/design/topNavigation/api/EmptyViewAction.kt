/*
 * A no-op action that can be passed wherever a (View) -> Unit is required.
 */
package ru.gardetra.sbis.design.topNavigation.api

import android.view.View

/** @SelfDocumented */
internal object EmptyViewAction : (View) -> Unit {
    override fun invoke(view: View) {}
}
