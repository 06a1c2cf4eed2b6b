package ru.gardetra.sbis.main_screen.widget

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Слушатель изменения порядка пунктов меню.
 *
 * @property widget главный экран
 */
internal class ItemsOrderListener(
    private val widget: MainScreenWidget
) : (List<NavigationItem>) -> Unit {
    /**
     * Hands each reported item list to the widget for ordering.
     */
    override fun invoke(items: List<NavigationItem>) {
        widget.ensureItemsOrdered(items)
    }
}
