/*
 * Forwards each emitted map of menu counters, keyed by item identifier, to the navigation adapter
 * and, when a side menu and its nav view both exist, to that view as well.
 */
package ru.gardetra.sbis.main_screen.widget

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.env.MainScreenMenu
import ru.gardetra.sbis.main_screen_decl.env.MenuCounters

/**
 * Сборщик счетчиков меню.
 *
 * @property adapter адаптер меню
 * @property menu интерфейс меню
 * @property widget главный экран
 */
internal class MenuCountersCollector(
    private val adapter: NavAdapter<NavigationItem>,
    private val menu: MainScreenMenu,
    private val widget: MainScreenWidget
) : FlowCollector<Map<String, MenuCounters>> {

    override suspend fun emit(value: Map<String, MenuCounters>) {
        // Each MenuCounters value is converted through widget.map before the adapter sees it, and
        // the keys are kept unchanged.
        adapter.updateCounters(value.mapValues { (_, counters) -> widget.map(counters) })
        // The map is rebuilt here, so widget.map runs a second time per entry; a null side menu or
        // nav view skips this update.
        menu.sideMenu?.getNavView(widget)?.updateCounters(value.mapValues { (_, counters) -> widget.map(counters) })
    }
}
