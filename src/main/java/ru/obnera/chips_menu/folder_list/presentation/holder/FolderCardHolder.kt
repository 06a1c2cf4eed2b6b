/*
 * Binds a folder card as a text view limited to the configured number of title lines, marked when
 * selected; a tap sends the folder to `folderClicks`.
 */
package ru.obnera.chips_menu.folder_list.presentation.holder

import android.content.Context
import android.widget.TextView
import io.reactivex.subjects.Subject
import ru.obnera.models.model.catalog_config.NodeLeafDisplayConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder

/**
 * Карточка папки: название в строках по [folderConfig]; нажатие уходит в [folderClicks].
 */
class FolderCardHolder(
    context: Context,
    private val folderClicks: Subject<ChipsMenuFolderItem>,
    private val folderConfig: NodeLeafDisplayConfig
) : AbstractViewHolder<ChipsMenuFolderItem>(TextView(context)) {

    override fun bind(dataModel: ChipsMenuFolderItem) {
        (itemView as TextView).apply {
            // Applied on each bind, because the same view can be rebound to another folder.
            maxLines = folderConfig.titleLines
            text = dataModel.title
        }
        itemView.isSelected = dataModel.isSelected
        itemView.setOnClickListener { folderClicks.onNext(dataModel) }
    }
}
