/*
 * Searches an app bar's view tree depth-first for the first SearchInput, makes it visible and
 * expands the bar with animation; the bar is expanded even when no SearchInput is found.
 */
package ru.gardetra.sbis.design.view.input.searchinput.util

import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Развернуть шапку так, чтобы строка поиска в ней стала видна.
 */
fun AppBarLayout.expandSearchInput() {
    findSearchInput(this)?.visibility = View.VISIBLE
    setExpanded(true, true)
}

private fun findSearchInput(group: ViewGroup): SearchInput? {
    for (i in 0 until group.childCount) {
        // Nested groups are searched before later siblings; a group without a match falls through
        // to the next child.
        when (val child = group.getChildAt(i)) {
            is SearchInput -> return child
            is ViewGroup -> findSearchInput(child)?.let { return it }
        }
    }
    return null
}
