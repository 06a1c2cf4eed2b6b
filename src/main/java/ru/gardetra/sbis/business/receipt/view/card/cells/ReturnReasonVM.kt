/*
 * Wraps the return reason in a formatted string resource, with the reason as its argument, for
 * binding into the reason cell.
 */
package ru.gardetra.sbis.business.receipt.view.card.cells

import androidx.databinding.BaseObservable
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.business.receipt.utils.FormattedStringResource

/**
 * Модель ячейки причины возврата.
 *
 * @param reason причина возврата
 */
class ReturnReasonVM(reason: String) : BaseObservable() {

    val returnReasonString = FormattedStringResource(R.string.receipt_return_reason, reason)
}
