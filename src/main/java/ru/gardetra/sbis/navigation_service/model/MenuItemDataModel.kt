package ru.gardetra.sbis.navigation_service.model

import ru.gardetra.sbis.main_screen_decl.navigation.service.ItemType
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData

/**
 * Пункт меню навигации.
 *
 * @property parentId идентификатор родительского пункта; null — пункт верхнего уровня
 * @property pageData данные контента раздела, если они уже есть
 */
data class MenuItemData(
    val id: String,
    val title: String,
    val shortTitle: String,
    val activeTitle: String,
    val iconUrl: String,
    val type: ItemType,
    val isVisible: Boolean,
    val parentId: String?,
    val pageData: NavigationPageData?
)
