package ru.gardetra.sbis.main_screen_decl.env

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Меню главного экрана: пункты, их счётчики и боковое меню.
 */
interface MainScreenMenu {

    /** Пункты в порядке показа. */
    val items: List<MenuItem>

    /** Счётчики по идентификатору пункта; null — у меню нет счётчиков. */
    val counters: Flow<Map<String, MenuCounters>>?

    /** Боковое меню; null — его нет. */
    val sideMenu: SideMenu?

    /**
     * Боковое меню главного экрана.
     */
    interface SideMenu {

        /** Навигационная панель бокового меню, если она создана. */
        fun getNavView(mainScreen: MainScreen): NavAdapter<NavigationItem>?
    }
}
