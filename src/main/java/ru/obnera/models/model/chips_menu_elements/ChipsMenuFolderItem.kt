package ru.obnera.models.model.chips_menu_elements

import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Папка (группа, пункт) меню чипсов.
 *
 * @property folderId папка
 * @property title название
 * @property type вид элемента
 * @property isSelected папка выбрана
 */
data class ChipsMenuFolderItem(
    val folderId: ChipsMenuFolderId,
    val title: String,
    val type: FolderType,
    val isSelected: Boolean = false,
    override val isFirst: Boolean = false
) : ChipsMenuDataItem<Any>(), ComparableItem<Any> {

    override val data: Any get() = folderId

    override fun areTheSameItems(anotherItem: Any): Boolean =
        anotherItem is ChipsMenuFolderItem && anotherItem.folderId == folderId

    override fun hasTheSameContent(anotherItem: Any): Boolean = anotherItem == this
}
