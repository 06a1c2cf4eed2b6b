/*
 * Turns chips menu data items, which must be folder items, into list Items for a RecyclerView.
 * Both the holder class and the layout id depend on the folder type. On each call, map copies the
 * item with isSelected recomputed from the mutable selectedFolderId. A change to the selection
 * therefore shows only in items mapped after it. mapSection ignores its argument and returns one
 * shared Options instance.
 */
package ru.obnera.chips_menu.folder_list.domain

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.Subject

import kotlin.Unit

import ru.obnera.chips_menu.R
import ru.obnera.chips_menu.folder_list.presentation.holder.ChipHolder
import ru.obnera.chips_menu.folder_list.presentation.holder.FolderCardHolder
import ru.obnera.chips_menu.folder_list.presentation.holder.NameHolder
import ru.obnera.chips_menu.utils.DefaultHolderHelper
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.models.model.catalog_config.NodeLeafDisplayConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.FolderType
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

class FolderListMapperImpl(
    private val folderClicks: Subject<ChipsMenuFolderItem>,
    private val folderSelections: Subject<FolderSelection>,
    private val folderConfig: NodeLeafDisplayConfig
) : FolderListMapper {

    /**
     * Built on the first mapSection call; after that, the same instance is returned for every
     * item.
     */
    private val defaultOptions by lazy { Options(hasTopMargin = false, hasDividers = false) }

    /**
     * Compared with each mapped item's folderId. Set it before mapping so the isSelected flags
     * reflect it.
     */
    override var selectedFolderId: ChipsMenuFolderId? = null

    private fun createHolderHelper(folderItem: ChipsMenuFolderItem): ViewHolderHelper<ChipsMenuFolderItem> {

        // Neither this when nor the layout when has an else branch, so any new FolderType must be
        // added to both.
        val createHolder: (Context) -> AbstractViewHolder<ChipsMenuFolderItem> = when (folderItem.type) {
            // Group names and menu chips receive the selection subject. Folder cards receive the
            // display config instead.
            FolderType.GROUP -> {
                { context -> NameHolder(context, folderClicks, folderSelections) }
            }
            FolderType.FOLDER -> {
                { context -> FolderCardHolder(context, folderClicks, folderConfig) }
            }
            FolderType.MENU -> {
                { context -> ChipHolder(context, folderClicks, folderSelections) }
            }
        }

        val layoutId = when (folderItem.type) {
            FolderType.MENU -> R.id.chips_menu_folder_menu_item
            FolderType.FOLDER -> R.id.chips_menu_folder_folder_item
            FolderType.GROUP -> R.id.chips_menu_folder_group_item
        }

        return DefaultHolderHelper(createHolder, layoutId)
    }

    override fun map(
        item: ChipsMenuDataItem<Any>,
        defaultClickAction: (ChipsMenuDataItem<Any>) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {

        // An item that is not a ChipsMenuFolderItem makes this cast throw ClassCastException.
        item as ChipsMenuFolderItem
        // Example: with selectedFolderId equal to A, the item whose folderId is A gets isSelected
        // = true and every other item gets false.
        val updatedItem = item.copy(
            isSelected = item.folderId == selectedFolderId
        )

        // The updated item itself serves as the comparison id, and swipe, foreign swipe and long
        // tap are all enabled.
        return Item(
            data = updatedItem,
            holderHelper = createHolderHelper(updatedItem),
            id = updatedItem as ComparableItem<Any>,
            options = ru.gardetra.sbis.list.view.item.Options(
                isSwipeAllowed = true,
                isForeignSwipe = true,
                isLongTapAllowed = true
            )
        )
    }

    override fun mapSection(item: ChipsMenuDataItem<Any>): SectionOptions {
        return defaultOptions
    }
}
