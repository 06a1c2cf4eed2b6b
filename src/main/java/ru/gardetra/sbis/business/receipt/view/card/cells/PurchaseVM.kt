/*
 * Turns one receipt position into values ready to bind: visibility flags, formatted amounts and
 * prices, style, color and dimension resources, and image parameters, all computed once in the
 * constructor from the Purchase. Only clickable is observable. onClick reads it at tap time and
 * then runs the position's own action or the shared callback passed in.
 */
package ru.gardetra.sbis.business.receipt.view.card.cells

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.business.receipt.data.ImageParams
import ru.gardetra.sbis.business.receipt.data.Purchase
import ru.gardetra.sbis.business.receipt.utils.discountColorRes
import ru.gardetra.sbis.business.receipt.utils.roundAmountOff
import ru.gardetra.sbis.common.util.formatMoney

/**
 * Модель ячейки позиции чека.
 *
 * @param purchase позиция
 * @param onPurchaseClick нажатие на позицию, если у неё нет своего действия
 */
class PurchaseVM(
    val purchase: Purchase,
    private val onPurchaseClick: (Purchase) -> Unit = {}
) : BaseObservable() {

    /** Нажимается ли строка: явно заданный тип, а для старого сценария — доступность деталей. */
    val clickable = ObservableBoolean(
        when (purchase.clickableType) {
            PurchaseData.ClickableType.CLICKABLE -> true
            PurchaseData.ClickableType.NOT_CLICKABLE -> false
            // GLOBAL defers to whether the position has details to open. The when is used as a
            // value and lists every ClickableType without an else, so a new type will not compile
            // here until it gets a branch.
            PurchaseData.ClickableType.GLOBAL -> purchase.isValidForDetails
        }
    )

    val productName: String = purchase.productName

    /** Метка строки для поиска в списке: идентификатор позиции. */
    val tag: String = purchase.positionId

    val specifications: String = purchase.specifications

    val isSpecificationsVisible: Boolean = purchase.specifications.isNotBlank()

    /** Количество показывается, если оно не единица в штуках. */
    val hasCount: Boolean = purchase.productAmount > 0.0 &&
        (purchase.productAmount != 1.0 || purchase.productUnit != DEFAULT_UNIT)

    // The amount is rounded to three fraction digits. It is shown only together with hasCount. For
    // example, amount 1 in the default unit hides the count, amount 1 in another unit or amount 2
    // in the default unit shows it, and zero hides it.
    val productAmount: String = roundAmountOff(purchase.productAmount, AMOUNT_FRACTION_DIGITS)

    val hasUnit: Boolean = hasCount && purchase.productUnit.isNotBlank()

    val productUnit: String = purchase.productUnit

    /** Цена за единицу показывается при количестве не равном единице. */
    val isPriceVisible: Boolean = purchase.unitPrice > 0.0 && purchase.productAmount != 1.0

    // For example, 2 items at 50 show the unit price, while a single item hides it.
    val unitPrice: String = purchase.unitPrice.formatMoney(purchase.isPriceWithKopecks)

    val isPriceViewVisible: Boolean = purchase.totalPrice > 0.0

    val totalPrice: String = purchase.totalPrice.formatMoney(purchase.isPriceWithKopecks)

    // Falls back to the default kopeck style when the position carries the no-kopecks marker
    // value.
    @StyleRes
    val kopecksStyle: Int = purchase.kopecksStyle.takeIf { it != PurchaseData.NO_KOPECKS_STYLE }
        ?: R.style.ReceiptKopeckDefault

    // A null return count counts as zero, so a position is marked as returned by a positive count
    // or by any return entries.
    val hasReturn: Boolean = (purchase.returnCount ?: 0.0) > 0.0 || purchase.returns.isNotEmpty()

    val isDiscountIndicatorVisible: Boolean = purchase.hasDiscount()

    @ColorRes
    val discountColorRes: Int = purchase.discountCause.discountColorRes

    val isFoldingArrowVisible: Boolean = purchase.displayType == PurchaseData.DisplayType.FOLDER_ROOT

    @StringRes
    val folderRootArrowIcon: Int = R.string.receipt_folder_arrow_icon

    /** Позиции внутри комплекта сдвинуты вправо. */
    @DimenRes
    val purchasePaddingStart: Int = if (purchase.displayType == PurchaseData.DisplayType.FOLDER_ITEM) {
        R.dimen.receipt_purchase_folder_padding_start
    } else {
        R.dimen.receipt_purchase_padding_start
    }

    val imageParams = ImageParams(purchase.imageType, purchase.imageUrl, purchase.imageIconText)

    val imageTextIcon: String = purchase.imageIconText

    val isImageTextIconVisible: Boolean = imageParams.hasImageTextIcon

    val isCircularStrokeVisible: Boolean = imageParams.isCircularImage

    /** Нажатие на строку: своё действие позиции или общее; ненажимаемая строка не реагирует. */
    fun onClick() {
        if (!clickable.get()) return
        // Falls back to the shared callback only when the position has no custom action.
        purchase.customClickAction?.invoke() ?: onPurchaseClick(purchase)
    }

    private companion object {
        const val DEFAULT_UNIT = "шт"
        const val AMOUNT_FRACTION_DIGITS = 3
    }
}
