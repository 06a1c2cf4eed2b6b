/*
 * Shows one PurchaseData in a full-width, wrap-height ReceiptPurchaseView, passing the caller's
 * open-folder flag in as isInEditMode.
 */
package ru.evlaria.clients.presto_table.presentation.adapter.holders

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.receipt.view.card.view_wrappers.ReceiptPurchaseView
import ru.gardetra.sbis.common.data.model.base.BaseItem

internal class NomenclatureItemHolder(
    parent: ViewGroup,
    private val foldUnfoldClickAction: (PurchaseData, Int) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(
    ReceiptPurchaseView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
) {

    fun bind(dataModel: BaseItem<Any>, isFolderOpen: Boolean) {
        super.bind(dataModel)
        (itemView as ReceiptPurchaseView).setModel(dataModel.data as PurchaseData, isInEditMode = isFolderOpen) {
            // The position is read when the toggle is clicked, not at bind, so it reflects where
            // the row sits at that moment.
            foldUnfoldClickAction(dataModel.data as PurchaseData, absoluteAdapterPosition)
        }
    }
}
