/*
 * Handles a tab click in two steps: it first passes the item to a FirstTabTitleCollapser over the
 * same controller, then to the controller's onTabClick, if one is set.
 */
package ru.gardetra.sbis.design.topNavigation.view

import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem

/** Нажатие на вкладку: заголовок свёрнутого состояния следует за вкладкой. */
internal class TabClickListener(private val controller: SbisTopNavigationController) : (SbisTabsViewItem) -> Unit {
    private val collapseTitle = FirstTabTitleCollapser(controller)

    override fun invoke(item: SbisTabsViewItem) {
        collapseTitle(item)
        controller.onTabClick?.invoke(item)
    }
}
