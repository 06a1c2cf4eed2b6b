package ru.gardetra.sbis.navigation_service

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.desktop.navigation.generated.ImenuItem
import ru.gardetra.sbis.desktop.navigation.generated.MenuItemDataNative
import ru.gardetra.sbis.desktop.navigation.generated.MenuItemTypeNative
import ru.gardetra.sbis.desktop.navigation.generated.NavigationMenuNative
import ru.gardetra.sbis.main_screen_decl.navigation.service.ItemType
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationCache
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService

@RunWith(RobolectricTestRunner::class)
class NavigationServiceTest {

    private val root = ImenuItem(MenuItemDataNative(id = ""))
    private val catalog = ImenuItem(MenuItemDataNative(id = "menu-1", itemId = "catalog", title = "Каталог блюд", type = MenuItemTypeNative.FOLDER), root)
    private val orders = ImenuItem(MenuItemDataNative(id = "orders", title = "Мои заказы"), catalog)
    private val news = ImenuItem(MenuItemDataNative(id = "news", title = "Лента"))

    @After
    fun clear() = NavigationMenuNative.setMenu(emptyList())

    @Test
    fun mainScreenTakesSectionTitlesFromThePlatformMenuOfTheAppSections() {
        NavigationMenuNative.setMenu(listOf(catalog, orders, news))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navigation = activity.findViewById<ViewGroup>(R.id.main_navigation)
        assertEquals("Каталог блюд", (navigation.getChildAt(0) as TextView).text)
        assertEquals("Корзина", (navigation.getChildAt(1) as TextView).text)
        assertEquals("Лента", (navigation.getChildAt(2) as TextView).text)

        val manager = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
        val service = manager.getFeature(NavigationService::class.java)!!
        // the filter holds the app's sections only: orders are not in the app
        assertEquals(listOf("catalog", "news"), service.getMenuItems().map { it.id })
    }

    @Test
    fun menuItemMapsItemIdParentAndCachedPageData() {
        NavigationMenuNative.setMenu(listOf(catalog, orders))
        val manager = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
        manager.getFeature(NavigationCache::class.java)!!.putPageData("orders", NavigationPageData("page-7"))
        val service = manager.getFeature(NavigationService::class.java)!!
        service.setAvailableItems(listOf(NavxId.CATALOG, NavxId.ORDERS))
        val (first, second) = service.getMenuItems()
        assertEquals("catalog", first.id)
        assertEquals(ItemType.FOLDER, first.type)
        assertNull(first.parentId)
        assertNull(first.pageData)
        assertEquals("menu-1", second.parentId)
        assertEquals(NavigationPageData("page-7"), second.pageData)
    }
}
