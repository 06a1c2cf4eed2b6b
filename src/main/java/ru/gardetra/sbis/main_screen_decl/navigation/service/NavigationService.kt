package ru.gardetra.sbis.main_screen_decl.navigation.service

import ru.gardetra.sbis.navigation_service.model.MenuItemData
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.common.navigation.NavxId

/**
 * Меню навигации платформы, ограниченное разделами приложения.
 */
interface NavigationService : Feature {

    /** Задаёт разделы, которые есть в приложении. */
    fun setAvailableItems(itemIds: List<NavxId>)

    /** Доступные пункты меню. */
    fun getMenuItems(): List<MenuItemData>
}
