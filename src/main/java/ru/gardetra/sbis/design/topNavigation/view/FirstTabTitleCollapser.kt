/*
 * Turns setFirstTabTitleToCollapsedTitle into a plain function value that takes one tab item and
 * passes it on unchanged.
 */
package ru.gardetra.sbis.design.topNavigation.view

import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem

/**
 * Обертка для [SbisTopNavigationController.setFirstTabTitleToCollapsedTitle].
 */
internal class FirstTabTitleCollapser(
    private val controller: SbisTopNavigationController
) : (SbisTabsViewItem) -> Unit {
    override fun invoke(item: SbisTabsViewItem) =
        controller.setFirstTabTitleToCollapsedTitle(item)
}
