/*
 * View holder that shows a receipt's additional section by copying a ReceiptAdditional into a
 * ReceiptAdditionalView, which is created in code at full width and wrap-content height.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptAdditional
import ru.gardetra.sbis.business.receipt.view.card.view_wrappers.ReceiptAdditionalView
import ru.gardetra.sbis.common.data.model.base.BaseItem

/** Хранитель вью для кассового чека. */
class PurchaseAdditionalHolder(parent: ViewGroup) :
    AbstractViewHolder<BaseItem<Any>>(
        ReceiptAdditionalView(parent.context).apply { layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    ) {
    // Overloads the base bind with an expansion flag, so the adapter must call this two-argument
    // form; data must be a ReceiptAdditional or the cast throws ClassCastException. The expanded
    // state is taken only from isReceiptExpanded, and the view's own expand button is switched off
    // after the fields are set.
    fun bind(dataModel: BaseItem<Any>, isReceiptExpanded: Boolean) {
        super.bind(dataModel)
        val receiptAdditional = dataModel.data as ReceiptAdditional
        (itemView as ReceiptAdditionalView).apply {
            titleAdditionalFields = receiptAdditional.titleFields
            commonAdditionalFields = receiptAdditional.commonFields
            otherAdditionalFields = receiptAdditional.otherField
            cashierFields = receiptAdditional.cashierFields
            title = receiptAdditional.title
            companyName = receiptAdditional.companyName
            retailPlace = receiptAdditional.retailPlace
            emailTitle = receiptAdditional.emailTitle
            onCompanyNameClick = receiptAdditional.onCompanyNameClick
            isExpanded = isReceiptExpanded
            setExpandButtonEnabled(false)
        }
    }
}
