/*
 * Holds a worker's display data and click callback for a receipt card cell, with getters telling a
 * binding layout whether each tips text is non-blank.
 */
package ru.gardetra.sbis.business.receipt.view.card.cells

import androidx.annotation.StyleRes
import androidx.databinding.BaseObservable

import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

data class WorkerVM(
    val photoUrl: String,
    val name: String,
    val position: String,
    val clickAction: () -> Unit,
    val tipsPercent: String,
    val tipsSum: String,
    val tipsComment: String,
    val initialsStub: InitialsStubData?
) : BaseObservable() {

    @StyleRes
    val kopecksStyle: Int = R.style.ReceiptKopeckWorkerTips

    val hasTipsPercent: Boolean
        get() = !tipsPercent.isBlank()

    val hasTipsSum: Boolean
        get() = !tipsSum.isBlank()

    val hasTipsComment: Boolean
        get() = !tipsComment.isBlank()

}
