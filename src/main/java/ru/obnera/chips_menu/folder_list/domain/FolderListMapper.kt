package ru.obnera.chips_menu.folder_list.domain

import androidx.recyclerview.widget.RecyclerView
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item

/**
 * Маппер списка разделов меню: папки, группы и чипсы; выбранный раздел отмечается.
 */
interface FolderListMapper : ItemInSectionMapper<ChipsMenuDataItem<Any>, Item<out Any, out RecyclerView.ViewHolder>> {

    /** Выбранный раздел, null — ничего не выбрано. */
    var selectedFolderId: ChipsMenuFolderId?
}
