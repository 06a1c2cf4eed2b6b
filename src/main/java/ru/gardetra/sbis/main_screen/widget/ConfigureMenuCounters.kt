package ru.gardetra.sbis.main_screen.widget

import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.env.MainScreenMenu

/**
 * Настройка счетчиков меню.
 *
 * @param menu интерфейс меню
 * @param adapter адаптер меню
 * @param widget главный экран
 * */
internal suspend fun configureMenuCounters(menu: MainScreenMenu,
                                          adapter: NavAdapter<NavigationItem>,
                                          widget: MainScreenWidget) {
    // Suspends for as long as the counters flow runs; returns immediately when the menu has no
    // counters.
    menu.counters?.collect(MenuCountersCollector(adapter, menu, widget))
}
