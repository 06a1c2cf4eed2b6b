/*
 * Binds a folder chip as a text view showing its title and selection state. A tap sends the folder
 * to `folderClicks`, and binding a selected chip announces its folder id on `folderSelections`.
 */
package ru.obnera.chips_menu.folder_list.presentation.holder

import android.content.Context
import android.widget.TextView
import io.reactivex.subjects.Subject
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder

/**
 * Чипс раздела меню: название; нажатие уходит в [folderClicks], показ выбранного чипса — в [folderSelections].
 */
class ChipHolder(
    context: Context,
    private val folderClicks: Subject<ChipsMenuFolderItem>,
    private val folderSelections: Subject<FolderSelection>
) : AbstractViewHolder<ChipsMenuFolderItem>(TextView(context)) {

    override fun bind(dataModel: ChipsMenuFolderItem) {
        (itemView as TextView).text = dataModel.title
        itemView.isSelected = dataModel.isSelected
        itemView.setOnClickListener { folderClicks.onNext(dataModel) }
        // Fires on every bind of a selected chip, including rebinding after scrolling, so
        // listeners may get the same folder more than once.
        if (dataModel.isSelected) folderSelections.onNext(FolderSelection(dataModel.folderId))
    }
}
