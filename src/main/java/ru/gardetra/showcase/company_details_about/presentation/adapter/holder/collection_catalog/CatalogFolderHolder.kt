/*
 * Shows a catalog folder as a single full-width TextView with its name, and hands the folder to
 * the callback on click.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.holder.collection_catalog

import android.view.ViewGroup
import android.widget.TextView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemFolder

/**
 * Папка каталога подборки: название; нажатие открывает папку.
 */
internal class CatalogFolderHolder(
    parent: ViewGroup,
    private val onFolderClick: (MenuListItemFolder) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(
    TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // The item data must be a MenuListItemFolder, otherwise the cast throws.
        val folder = dataModel.data as MenuListItemFolder
        (itemView as TextView).text = folder.name
        // Replaced on every bind, so a recycled holder passes the folder it now shows.
        itemView.setOnClickListener { onFolderClick(folder) }
    }
}
