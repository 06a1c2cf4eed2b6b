/*
 * Drives the main menu screen and the plugin NavigationService against a menu fed into
 * NavigationMenuNative. The fixture is a small tree: a root, a catalog folder under it, orders
 * under catalog, and news with no parent. One test checks the visible navigation order and titles,
 * the service's filtered items, the cached page of the shown section and its statistics row. The
 * other checks how the service maps id, type, parent and cached page data. The menu is emptied
 * after each test so the next one starts without it.
 */
package ru.gardetra.sbis.navigation_service

import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.sushitaym.R
import ru.evlaria.clients.brand.testing.idleUntil
import ru.evlaria.clients.brand.testing.startMenu
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.desktop.navigation.generated.ImenuItem
import ru.gardetra.sbis.desktop.navigation.generated.MenuItemDataNative
import ru.gardetra.sbis.desktop.navigation.generated.MenuItemTypeNative
import ru.gardetra.sbis.desktop.navigation.generated.NavigationMenuNative
import ru.gardetra.sbis.main_screen_decl.navigation.service.ItemType
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationCache
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.platform.generated.PageStatistic

@RunWith(RobolectricTestRunner::class)
class NavigationServiceTest {

    private val root = ImenuItem(MenuItemDataNative(id = ""))
    /**
     * Catalog has both a menu id and an itemId. The service reports itemId as the item's id, while
     * children name the menu id menu-1 as their parentId. News has no itemId, and its plain id is
     * reported instead.
     */
    private val catalog = ImenuItem(MenuItemDataNative(id = "menu-1", itemId = "catalog", title = "Каталог блюд", type = MenuItemTypeNative.FOLDER), root)
    /**
     * Orders is nested under catalog, so its mapped parentId is expected to be catalog's menu id,
     * not its itemId.
     */
    private val orders = ImenuItem(MenuItemDataNative(id = "orders", title = "Мои заказы"), catalog)
    private val news = ImenuItem(MenuItemDataNative(id = "news", title = "Лента"))

    @After
    fun clear() = NavigationMenuNative.setMenu(emptyList())

    @Test
    fun mainScreenOrdersAndNamesSectionsByThePlatformMenuAndCachesTheShownPage() {
        NavigationMenuNative.setMenu(listOf(catalog, orders, news))
        // The row count is taken before the screen starts, so the wait further down can tell when
        // the shown page adds its own row.
        val rows = PageStatistic.instance().rows().size
        val (activity) = startMenu()
        val navigation = activity.findViewById<ViewGroup>(R.id.main_navigation)
        // the platform's sections first, in its order and with its titles; the others after them
        val shown = (0 until navigation.childCount).map { (navigation.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Каталог блюд", "Лента", "Корзина", "Настройки"), shown)

        val manager = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
        val service = manager.getFeature(NavigationService::class.java)!!
        // the filter holds the app's sections only: orders are not in the app
        assertEquals(listOf("catalog", "news"), service.getMenuItems().map { it.id })
        // the shown section's page: in the navigation cache and in the page statistics with its render time
        val page = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!.javaClass.name
        assertEquals(NavigationPageData(page), service.getMenuItems().first().pageData)
        // The statistics row can appear after the screen is shown, so the test waits for the count
        // to grow before reading the last row.
        idleUntil { PageStatistic.instance().rows().size > rows }
        val row = PageStatistic.instance().rows().last()
        // The row names the shown fragment's class as the page and the section's item id as the
        // log event.
        assertEquals(listOf(page, "catalog"), listOf(row.page, row.logEvent))
        assertTrue(row.timeToRender!! >= 0)
    }

    @Test
    fun menuItemMapsItemIdParentAndCachedPageData() {
        NavigationMenuNative.setMenu(listOf(catalog, orders))
        val manager = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
        // Page data is cached under the item id orders before the service is read, so getMenuItems
        // must merge it into that item.
        manager.getFeature(NavigationCache::class.java)!!.putPageData("orders", NavigationPageData("page-7"))
        val service = manager.getFeature(NavigationService::class.java)!!
        // Unlike the first test, the available items are set here, and they include ORDERS, so
        // orders survives the filter and comes second.
        service.setAvailableItems(listOf(NavxId.CATALOG, NavxId.ORDERS))
        val (first, second) = service.getMenuItems()
        assertEquals("catalog", first.id)
        assertEquals(ItemType.FOLDER, first.type)
        assertNull(first.parentId)
        assertEquals("menu-1", second.parentId)
        assertEquals(NavigationPageData("page-7"), second.pageData)
    }
}
