/*
 * Gives the selection list one cell type for all items. getViewHolderType returns the same key for
 * every item, and the helper map holds only that key, so persons and folders alike render as a
 * single-line TextView showing the item title.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.content

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Ячейки получателей в списке выбора: одна строка с именем; нажатие обрабатывает ячейка списка.
 */
class RecipientSelectionItemsCustomization : SelectableItemsCustomization<SelectionItem> {

    override fun createViewHolderHelpers(
        activity: FragmentActivity,
        clickDelegate: SelectionClickDelegate
    ): Map<Any, ViewHolderHelper<SelectionItem>> = mapOf(PERSON to object : ViewHolderHelper<SelectionItem> {
        // Each holder gets a new plain TextView; maxLines = 1 keeps every row to one line, and no
        // layout params are set here.
        override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parentView.context).apply { maxLines = 1 }) {}

        // The cast relies on the holder having been made by createViewHolder above.
        override fun bindToViewHolder(data: SelectionItem, viewHolder: RecyclerView.ViewHolder) {
            (viewHolder.itemView as TextView).text = data.title
        }
    })

    /**
     * Folders also map to PERSON, which must match the only key in the helper map.
     */
    override fun getViewHolderType(item: SelectionItem): Any = PERSON

    private companion object {
        /**
         * One constant serves as both the map key and the view type, so the two cannot drift
         * apart.
         */
        const val PERSON = "PERSON"
    }
}
