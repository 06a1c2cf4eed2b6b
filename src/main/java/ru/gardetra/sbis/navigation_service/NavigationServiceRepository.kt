/*
 * Serves the navigation menu and caches page content per section. getMenuItems takes the filtered
 * items from NavigationServiceDataSource and attaches what putPageData stored for each one;
 * getPageData reads the same map.
 */
package ru.gardetra.sbis.navigation_service

import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationCache
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.navigation_service.model.MenuItemData
import ru.gardetra.sbis.navigation_service.model.getData

/**
 * Меню навигации и данные контента его разделов.
 */
internal class NavigationServiceRepository(
    private val dataSource: NavigationServiceDataSource
) : NavigationService, NavigationCache {

    private val pageData = ConcurrentHashMap<String, NavigationPageData>()

    override fun setAvailableItems(itemIds: List<NavxId>) {
        getNavigationFilterInitializer(itemIds).init()
    }

    override fun getMenuItems(): List<MenuItemData> = dataSource.getMenuItems().map { item ->
        val data = item.data()
        // The key is itemId, or id when itemId is empty. An item with id "a" and an empty itemId
        // reads pageData["a"], while an item with itemId "b" reads only pageData["b"], even if
        // data is stored under its id.
        item.getData(pageData[data.itemId.ifEmpty { data.id }])
    }

    override fun putPageData(itemId: String, pageData: NavigationPageData) {
        this.pageData[itemId] = pageData
    }

    override fun getPageData(itemId: String): NavigationPageData? = pageData[itemId]
}
