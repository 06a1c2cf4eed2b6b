/*
 * Forwards a click to the onIconClick of the LargeTitle it was built with; a null callback makes
 * the click do nothing.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.view.View
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

/** Нажатие на иконку большого заголовка. */
internal class LargeTitleIconClickListener(private val content: SbisTopNavigationContent.LargeTitle) : View.OnClickListener {
    override fun onClick(v: View) {
        content.onIconClick?.invoke(v)
    }
}
