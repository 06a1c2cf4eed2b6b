package ru.obnera.chips_menu.chips_menu.domain.command

import kotlin.collections.IndexedValue
import ru.evlaria.clients.common.generated.ChipsMenuItem
import ru.evlaria.clients.common.generated.ItemWithIndexOfChipsMenuItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuProductItem
import ru.obnera.models.model.chips_menu_elements.FolderType
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemElement

/**
 * Преобразует элементы меню контроллера в элементы меню чипсов: группы и папки - в папки,
 * пункты меню - в позиции, которые открываются карточкой.
 */
internal object ChipsMenuItemMapper {

    /** Вид элемента контроллера "пункт меню". */
    private const val MENU_ITEM_KIND = 2

    /** Элемент без позиции. */
    fun map(item: ChipsMenuItem): ChipsMenuDataItem<Any> = if (item.kind == MENU_ITEM_KIND) {
        ChipsMenuProductItem(MenuListItemElement(item.id, item.title, item.price, 0), item.isFirst)
    } else {
        ChipsMenuFolderItem(
            folderId = ChipsMenuFolderId(item.id),
            title = item.title,
            type = FolderType.values().getOrElse(item.kind) { FolderType.MENU },
            isFirst = item.isFirst
        )
    }

    /** Элемент с позицией. */
    fun mapIndexed(item: ItemWithIndexOfChipsMenuItem): IndexedValue<ChipsMenuDataItem<Any>> =
        IndexedValue(item.index.toInt(), map(item.item))

}
