/*
 * Builds its TextView in code. On each bind it shows the collapse label when the list is expanded
 * (true) and the expand label when it is collapsed (false).
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.holder

import android.view.ViewGroup
import android.widget.TextView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.showcase.company_details_about.R

/**
 * Кнопка "Ещё" / "Свернуть" под свёрнутым списком; данные - развёрнут ли список.
 */
internal class MoreHolder(parent: ViewGroup, private val onClick: () -> Unit) : AbstractViewHolder<BaseItem<Boolean>>(
    TextView(parent.context).apply {
        /**
         * Full width, with height wrapping the text.
         */
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {

    override fun bind(dataModel: BaseItem<Boolean>) {
        super.bind(dataModel)
        (itemView as TextView).setText(
            if (dataModel.data) R.string.company_details_about_more_collapse else R.string.company_details_about_more_expand
        )
        // The callback receives no arguments, so the new expanded state comes only from whoever
        // rebinds this item.
        itemView.setOnClickListener { onClick() }
    }
}
