/*
 * Exposes one linked pre-receipt to a data-bound row: the amount formatted as money, fixed string
 * and kopeck style resources, and a click that is forwarded to the pre-receipt's own action.
 */
package ru.gardetra.sbis.business.receipt.view.card.cells

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.databinding.BaseObservable
import ru.gardetra.sbis.business.business_decl.receipt.model.LinkedReceipt
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.common.util.formatMoney

/**
 * Модель строки пречека, по которому оплачен чек: "Оплачено по пречеку на 120,00".
 */
class LinkedReceiptVM(private val linkedReceipt: LinkedReceipt) : BaseObservable() {

    val amount: String = linkedReceipt.amount.formatMoney()

    @StringRes
    val titleRes: Int = R.string.receipt_linked_receipt

    @StringRes
    val format: Int = R.string.receipt_linked_receipt_format

    @StyleRes
    val kopeckStyleResId: Int = R.style.ReceiptKopeckDefault

    /** Нажимается, если у пречека есть действие. */
    val isClickable: Boolean = linkedReceipt.onClick != null

    /**
     * Does nothing when the pre-receipt has no action, which is also when isClickable is false.
     */
    fun onClick() {
        linkedReceipt.onClick?.invoke()
    }
}
