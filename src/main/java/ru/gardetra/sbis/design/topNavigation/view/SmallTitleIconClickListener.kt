/*
 * Forwards a click to the onIconClick of the SmallTitle it was built with; a null callback makes
 * the click do nothing.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.view.View
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

/** Нажатие на иконку малого заголовка. */
internal class SmallTitleIconClickListener(private val content: SbisTopNavigationContent.SmallTitle) : View.OnClickListener {
    override fun onClick(v: View) {
        content.onIconClick?.invoke(v)
    }
}
