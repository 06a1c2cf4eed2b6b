package ru.evlaria.clients.brand.presentation.main

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.env.MainScreenMenu
import ru.gardetra.sbis.main_screen_decl.env.MenuCounters
import ru.gardetra.sbis.main_screen_decl.env.MenuItem

/**
 * Меню главного экрана бренда: разделы, которые открывает нижняя панель.
 */
class BrandMainScreenMenu(private val context: Context) : MainScreenMenu {

    override val items: List<MenuItem> by lazy {
        listOf(
            item(NavxId.CATALOG, R.string.main_menu_catalog, persist = true),
            item(NavxId.CART, R.string.main_menu_cart),
            item(NavxId.ORDERS, R.string.main_menu_orders),
            item(NavxId.PROFILE, R.string.main_menu_profile)
        )
    }

    override val counters: Flow<Map<String, MenuCounters>>? = null

    override val sideMenu: MainScreenMenu.SideMenu? = null

    private fun item(id: NavxId, title: Int, persist: Boolean = false): MenuItem {
        val text = context.getString(title)
        return MenuItem(
            navigationItem = NavigationItem(id.id, text),
            navxId = id,
            shouldPersistSelectState = persist,
            createFragment = { MenuSectionFragment.newInstance(text) }
        )
    }
}
