/*
 * Holds one receipt line in the module's own form: the fields of PurchaseData plus parentId and
 * printedOnPaper. from() leaves those two at their defaults, empty and true. hasDiscount treats a
 * null amount or percent as zero, so amount null with percent 5.0 gives true, and 0.0 with null
 * gives false. from copies field by field, and its first seventeen arguments are positional. They
 * must stay in constructor order, because neighbours share types (Double, String), so a swap would
 * still compile.
 */
package ru.gardetra.sbis.business.receipt.data

import androidx.annotation.StyleRes
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseReturn
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData

/**
 * Позиция чека внутри модуля: данные [PurchaseData] и поля, нужные только ячейкам.
 *
 * @param parentId идентификатор родительской позиции (комплекта)
 * @param printedOnPaper напечатана ли позиция в бумажном чеке
 */
data class Purchase(
    val positionId: String,
    val receiptId: String,
    val nomenclatureUuid: String,
    val nomenclatureCode: String,
    val productName: String,
    val specifications: String,
    val productAmount: Double,
    val productUnit: String,
    val unitPrice: Double,
    val checkPrice: Double,
    val totalPrice: Double,
    val discountCause: PurchaseData.DiscountCause,
    val discountPercent: Double?,
    val discountAmount: Double?,
    val returnCount: Double?,
    val returnDate: String,
    val manualDiscount: Boolean,
    val parentId: String = "",
    val printedOnPaper: Boolean = true,
    val folder: String = "",
    val displayType: PurchaseData.DisplayType = PurchaseData.DisplayType.SINGLE_ITEM,
    val isValidForDetails: Boolean = true,
    val isPriceWithKopecks: Boolean = true,
    val customClickAction: (() -> Unit)? = null,
    val imageUrl: String = "",
    val imageIconText: String = "",
    val clickableType: PurchaseData.ClickableType = PurchaseData.ClickableType.GLOBAL,
    val returns: List<PurchaseReturn> = emptyList(),
    @StyleRes val kopecksStyle: Int = PurchaseData.NO_KOPECKS_STYLE,
    val imageType: ReceiptData.ImageType = ReceiptData.ImageType.NO_IMAGE
) {

    /** Есть ли на позиции скидка: положительная сумма или положительный процент. */
    fun hasDiscount(): Boolean = (discountAmount ?: 0.0) > 0.0 || (discountPercent ?: 0.0) > 0.0

    /**
     * The contract's click action takes PurchaseData. from wraps it in a no-argument lambda that
     * captures this data, so a click hands the original PurchaseData back, and a null action stays
     * null.
     */
    companion object {
        /** Позиция модуля из позиции контракта [data]. */
        @JvmStatic
        fun from(data: PurchaseData): Purchase = Purchase(
            data.positionId,
            data.receiptId,
            data.nomenclatureUuid,
            data.nomenclatureCode,
            data.productName,
            data.specifications,
            data.productAmount,
            data.productUnit,
            data.unitPrice,
            data.checkPrice,
            data.totalPrice,
            data.discountCause,
            data.discountPercent,
            data.discountAmount,
            data.returnCount,
            data.returnDate,
            data.manualDiscount,
            folder = data.folder,
            displayType = data.displayType,
            isValidForDetails = data.isValidForDetails,
            isPriceWithKopecks = data.isPriceWithKopecks,
            customClickAction = data.customClickAction?.let { action -> { action(data) } },
            imageUrl = data.imageUrl,
            imageIconText = data.imageIconText,
            clickableType = data.clickableType,
            returns = data.returns,
            kopecksStyle = data.kopecksStyle,
            imageType = data.imageType
        )
    }
}
