package ru.gardetra.sbis.navigation_service

import ru.gardetra.sbis.desktop.navigation.generated.ImenuItem
import ru.gardetra.sbis.desktop.navigation.generated.NavigationMenuNative
import ru.gardetra.sbis.navigation_mobile.NavigationFilterMobile

/**
 * Источник пунктов меню: меню платформы, ограниченное фильтром приложения.
 */
internal class NavigationServiceDataSource {

    /** Пункты меню платформы, доступные в приложении. */
    fun getMenuItems(): List<ImenuItem> = NavigationMenuNative.getMenu().filter { item ->
        val data = item.data()
        NavigationFilterMobile.isAvailable(data.id) || (data.itemId.isNotEmpty() && NavigationFilterMobile.isAvailable(data.itemId))
    }
}
