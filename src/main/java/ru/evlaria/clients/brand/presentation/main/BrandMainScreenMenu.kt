package ru.evlaria.clients.brand.presentation.main

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.env.MainScreenMenu
import ru.gardetra.sbis.main_screen_decl.env.MenuCounters
import ru.gardetra.sbis.main_screen_decl.env.MenuItem
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleProvider

/**
 * Меню главного экрана бренда: разделы, которые открывает нижняя панель.
 * Название раздела берётся из меню платформы, если оно там есть, иначе из ресурсов.
 *
 * @param titleProvider названия разделов в меню платформы
 */
class BrandMainScreenMenu(
    private val context: Context,
    private val titleProvider: () -> NavigationItemTitleProvider? = { null }
) : MainScreenMenu {

    /** Разделы приложения. */
    val sections: List<NavxId> = listOf(NavxId.CATALOG, NavxId.CART, NavxId.ORDERS, NavxId.PROFILE)

    override val items: List<MenuItem> by lazy {
        sections.zip(listOf(R.string.main_menu_catalog, R.string.main_menu_cart, R.string.main_menu_orders, R.string.main_menu_profile))
            .map { (id, title) -> item(id, title, persist = id == NavxId.CATALOG) }
    }

    override val counters: Flow<Map<String, MenuCounters>>? = null

    override val sideMenu: MainScreenMenu.SideMenu? = null

    private fun item(id: NavxId, title: Int, persist: Boolean = false): MenuItem {
        val text = titleProvider()?.getTitle(id) ?: context.getString(title)
        return MenuItem(
            navigationItem = NavigationItem(id.id, text),
            navxId = id,
            shouldPersistSelectState = persist,
            createFragment = { MenuSectionFragment.newInstance(text) }
        )
    }
}
