/*
 * Shows the blocks of a purchase's details in a RecyclerView. It picks a holder class from each
 * item's type code and hands holders the click streams from the shared wrapper. The presenter's
 * lists arrive through content, and setting content or isReceiptExpanded redraws every row. At
 * bind time only the receipt holder gets the expansion flag; the other holders bind the item
 * alone.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseActionsHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseAdditionalHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseAdvertisingHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCertificatesHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCharacteristicsHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchasePromocodesHolder

/**
 * Список блоков деталей покупки; тип блока - [BaseItem.type] (константы TYPE_*). Нажатия холдеров
 * уходят в общий [clicksWrapper].
 */
class PurchaseDetailsAdapter(
    private val clicksWrapper: AdapterClicksWrapper
) : RecyclerView.Adapter<AbstractViewHolder<BaseItem<Any>>>() {

    /** Блоки списка. */
    @SuppressLint("NotifyDataSetChanged")
    var content: List<BaseItem<Any>> = emptyList()
        set(value) {
            // The whole list is replaced and redrawn on each assignment, with no diffing, so even
            // an equal list rebinds every row.
            field = value
            notifyDataSetChanged()
        }

    /** Развёрнут ли кассовый чек. */
    @SuppressLint("NotifyDataSetChanged")
    var isReceiptExpanded: Boolean = false
        set(value) {
            // Every row is rebound, not only receipt rows, so that receipt holders read the new
            // flag in onBindViewHolder.
            field = value
            notifyDataSetChanged()
        }

    /**
     * The holder depends on this code: an item built with TYPE_CERTIFICATES, which is 3, gets a
     * PurchaseCertificatesHolder.
     */
    override fun getItemViewType(position: Int): Int = content[position].type

    override fun getItemCount(): Int = content.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> =
        when (viewType) {
            // A type outside 1..6 reaches the else branch and throws IllegalStateException, so
            // every item put into content must use a companion constant.
            TYPE_RECEIPT_ADDITIONAL -> PurchaseAdditionalHolder(parent)
            TYPE_ADVERTISING -> PurchaseAdvertisingHolder(parent, clicksWrapper.advertisingItemClicks)
            TYPE_CERTIFICATES -> PurchaseCertificatesHolder(parent, clicksWrapper.certificateItemClicks)
            TYPE_CHARACTERISTICS -> PurchaseCharacteristicsHolder(parent)
            TYPE_PROMOCODES -> PurchasePromocodesHolder(parent, clicksWrapper.onPromocodeClicks)
            TYPE_ACTIONS -> PurchaseActionsHolder(parent, clicksWrapper)
            else -> error("Unknown purchase details item type $viewType")
        }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
        val item = content[position]
        // The type check picks the bind overload, and only a PurchaseAdditionalHolder also
        // receives the current isReceiptExpanded value.
        if (holder is PurchaseAdditionalHolder) holder.bind(item, isReceiptExpanded) else holder.bind(item)
    }

    /**
     * The values must stay distinct, because the same number chooses the holder in
     * onCreateViewHolder.
     */
    companion object {
        /** Кассовый чек (ReceiptAdditional). */
        const val TYPE_RECEIPT_ADDITIONAL = 1

        /** Реклама компании (список Advertising). */
        const val TYPE_ADVERTISING = 2

        /** Сертификаты компании (список CertificateNomenclature). */
        const val TYPE_CERTIFICATES = 3

        /** Характеристики (список пар название - значение). */
        const val TYPE_CHARACTERISTICS = 4

        /** Выданные промокоды (список IssuedPromocode). */
        const val TYPE_PROMOCODES = 5

        /** Действия покупки (PurchaseActions). */
        const val TYPE_ACTIONS = 6
    }
}
