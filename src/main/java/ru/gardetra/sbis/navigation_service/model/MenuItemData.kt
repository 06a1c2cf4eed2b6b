/*
 * Converts a native menu item into MenuItemData by reading its data once, resolving its id and
 * parent id, and attaching the given page data.
 */
package ru.gardetra.sbis.navigation_service.model

import ru.gardetra.sbis.desktop.navigation.generated.ImenuItem
import ru.gardetra.sbis.main_screen_decl.navigation.service.ItemType
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData

/**
 * Преобразовать [ImenuItem] в [MenuItemData].
 *
 * @param pageData данные о контенте
 *
 * @return Данные о пункте меню.
 */
internal fun ImenuItem.getData(pageData: NavigationPageData?): MenuItemData = run {
    val data = data()
    // Falls back to data.id when itemId is empty; for example, itemId "" with id "a" gives "a".
    val id = if (data.itemId.isEmpty()) data.id else data.itemId
    MenuItemData(
        id = id,
        title = data.title,
        shortTitle = data.shortTitle,
        activeTitle = data.activeTitle,
        iconUrl = data.icon,
        type = ItemType.values()[data.type.ordinal],
        isVisible = data.isVisible,
        parentId = parent()?.let { parent ->
            val parentData = parent.data()
            // A parent with an empty id is treated the same as no parent, so both cases yield a
            // null parentId.
            if (parentData.id.isNotEmpty()) parentData.id else null
        },
        pageData = pageData
    )
}
