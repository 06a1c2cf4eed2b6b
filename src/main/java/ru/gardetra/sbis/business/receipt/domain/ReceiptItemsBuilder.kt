/*
 * Turns ReceiptData into screen content. buildResume copies the header fields, buildSummary
 * combines the payment totals with discount data from DiscountsCalculator, and buildCells
 * assembles the ordered list of cell models, calling buildSummary for the totals cell. One
 * purchases list drives both the purchase rows and the discount calculation, so a replaced list
 * changes both together. The constructor callback is shared by every PurchaseVM.
 */
package ru.gardetra.sbis.business.receipt.domain

import androidx.databinding.BaseObservable
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.business.receipt.data.Purchase
import ru.gardetra.sbis.business.receipt.domain.items.Resume
import ru.gardetra.sbis.business.receipt.domain.items.Summary
import ru.gardetra.sbis.business.receipt.utils.DiscountsCalculator
import ru.gardetra.sbis.business.receipt.view.card.cells.LinkedReceiptVM
import ru.gardetra.sbis.business.receipt.view.card.cells.NoPurchaseVM
import ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM
import ru.gardetra.sbis.business.receipt.view.card.cells.ReturnReasonVM
import ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM
import ru.gardetra.sbis.business.receipt.utils.roundAmountOff
import ru.gardetra.sbis.common.util.formatMoney

/**
 * Собирает из данных чека [ReceiptData] его шапку и модели ячеек в порядке показа: позиции
 * (или "нет покупок"), причина возврата, итоги, сотрудник, пречеки.
 *
 * @param onPurchaseClick нажатие на позицию без своего действия
 */
class ReceiptItemsBuilder(private val onPurchaseClick: (Purchase) -> Unit = {}) {

    /** Шапка чека: заголовок и подзаголовок. */
    fun buildResume(data: ReceiptData): Resume = Resume(
        documentName = data.documentName,
        shiftNumber = data.shiftNumber,
        tableNumber = data.tableNumber,
        date = data.date,
        companyName = data.headerData.companyName,
        saleCompanyId = data.saleCompanyId,
        cameraInfo = data.cameraInfo
    )

    /** Итоги чека; вид скидки и её суммы считает [DiscountsCalculator] по позициям. */
    fun buildSummary(data: ReceiptData, purchases: List<Purchase>): Summary {
        // A new calculator is built on each call, so nothing carries over between receipts.
        val calculator = DiscountsCalculator(
            discounts = data.discounts,
            purchases = purchases,
            multipleDiscounts = data.useMultipleDiscounts,
            discountPercent = data.discountPercent,
            totalDiscount = data.discountAmount
        )
        // The kopeck style is fixed for every receipt. disableTopMargin is set on the built
        // Summary rather than passed in.
        return Summary(
            buyer = data.buyer,
            paymentType = data.paymentType,
            payment = data.amount,
            bankCard = data.bankCard,
            bonus = data.bonus,
            discountType = calculator.discountType,
            comment = data.comment,
            commentShort = data.commentShort,
            hidePayment = data.hideAmount,
            kopecksStyle = R.style.receipt_SF_Kopeck_sizeCaption1_colorLink2_scaleOn,
            paymentComment = data.paymentComment,
            discounts = calculator.getDiscountSums(),
            paymentTextColor = data.paymentTextColor,
            paymentCommentTextColor = data.paymentCommentTextColor,
            toPaySum = data.toPaySum,
            amountWithoutDiscount = data.amountWithoutDiscount,
            certificateSum = data.certificateSum
        ).apply { disableTopMargin = data.disableSumTopMargin }
    }

    /** Модели ячеек чека; позиции [purchases] по умолчанию берутся из данных чека. */
    fun buildCells(
        data: ReceiptData,
        purchases: List<Purchase> = data.receiptPositions.map(Purchase::from)
    ): List<BaseObservable> {
        val cells = mutableListOf<BaseObservable>()
        // An empty list yields exactly one NoPurchaseVM placeholder in place of rows.
        if (purchases.isEmpty()) {
            cells += NoPurchaseVM()
        } else {
            purchases.mapTo(cells) { PurchaseVM(it, onPurchaseClick) }
        }
        // The reason is shown only on a return with non-blank text, so whitespace-only text adds
        // no cell.
        if (data.hasReturn && data.returnReasonString.isNotBlank()) {
            cells += ReturnReasonVM(data.returnReasonString)
        }
        // The summary cell is always added, even when there are no purchases.
        cells += buildSummary(data, purchases).toBaseObservableVM()
        val worker = data.worker
        // An empty worker adds no cell. A null or zero tips percent or sum, or null tips, becomes
        // an empty string, as does a missing comment.
        if (!worker.isEmpty) {
            cells += WorkerVM(
                photoUrl = worker.workerImage,
                name = worker.fullName,
                position = worker.workerPosition,
                clickAction = worker.onWorkerClickAction,
                tipsPercent = worker.tips?.percent?.takeIf { it > 0.0 }?.let { "${roundAmountOff(it)}%" }.orEmpty(),
                tipsSum = worker.tips?.sum?.takeIf { it > 0.0 }?.formatMoney().orEmpty(),
                tipsComment = worker.tips?.comment.orEmpty(),
                initialsStub = worker.workerStubData
            )
        }
        // Linked receipts come last, one cell each, in their given order. For example, 2
        // purchases, a return with a reason, a worker and 1 linked receipt give 6 cells: 2
        // PurchaseVM, ReturnReasonVM, the summary, WorkerVM and LinkedReceiptVM.
        data.linkedReceipts.mapTo(cells) { LinkedReceiptVM(it) }
        return cells
    }
}
