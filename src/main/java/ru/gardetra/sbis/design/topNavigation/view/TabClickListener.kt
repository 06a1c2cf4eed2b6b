package ru.gardetra.sbis.design.topNavigation.view

import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem

/** Нажатие на вкладку: заголовок свёрнутого состояния следует за вкладкой. */
internal class TabClickListener(private val controller: SbisTopNavigationController) : (SbisTabsViewItem) -> Unit {
    override fun invoke(item: SbisTabsViewItem) {
        controller.setFirstTabTitleToCollapsedTitle(item)
        controller.onTabClick?.invoke(item)
    }
}
