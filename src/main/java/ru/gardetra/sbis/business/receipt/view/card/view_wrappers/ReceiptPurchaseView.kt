package ru.gardetra.sbis.business.receipt.view.card.view_wrappers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.receipt.data.Purchase
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPurchaseV2Binding
import ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM

/**
 * Ячейка позиции чека как самостоятельный вид: для списков вне карточки чека.
 */
class ReceiptPurchaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Привязка ячейки позиции. */
    val binding: ReceiptItemPurchaseV2Binding =
        ReceiptItemPurchaseV2Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Показать позицию [data].
     *
     * @param isInEditMode раскрыт ли комплект: стрелка корня комплекта смотрит вверх
     * @param onClick нажатие на строку, если у позиции нет своего действия
     */
    fun setModel(data: PurchaseData, isInEditMode: Boolean = false, onClick: () -> Unit = {}) {
        val vm = PurchaseVM(Purchase.from(data)) { onClick() }
        binding.setViewModel(vm)
        binding.receiptProductName.text = vm.productName
        binding.receiptFoldingArrow.rotation = if (isInEditMode && vm.isFoldingArrowVisible) OPEN_ARROW_ROTATION else 0f
        binding.executePendingBindings()
    }

    private companion object {
        const val OPEN_ARROW_ROTATION = 180f
    }
}
