/*
 * Switches a plain view between VISIBLE and GONE. Pinning also makes the view visible at once,
 * while unpinning leaves it as it is until the next hide.
 */
package ru.gardetra.sbis.main_screen.widget.view

import android.view.View
import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView

/**
 * Панель навигации над обычным [View]: скрывается, если не закреплена.
 */
class ViewHideableNavigation(private val view: View) : HideableNavigationView {

    private var pinned = false

    override fun setPinned(pinned: Boolean) {
        this.pinned = pinned
        if (pinned) view.visibility = View.VISIBLE
    }

    /**
     * The animated flag is ignored here and in show, so visibility changes instantly.
     */
    override fun hide(animated: Boolean) {
        if (!pinned) view.visibility = View.GONE
    }

    override fun show(animated: Boolean) {
        view.visibility = View.VISIBLE
    }
}
