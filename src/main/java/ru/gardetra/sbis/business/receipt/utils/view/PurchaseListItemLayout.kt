package ru.gardetra.sbis.business.receipt.utils.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM

/**
 * Корень строки позиции чека: рамка, нажатие на которую открывает позицию.
 */
class PurchaseListItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Подстраивает строку под позицию [vm]: описание для специальных возможностей — название
     * позиции, строка с изображением не ниже изображения.
     */
    fun adjustBy(vm: PurchaseVM?) {
        contentDescription = vm?.productName
        minimumHeight = if (vm?.imageParams?.isImage == true) {
            (IMAGE_ROW_MIN_HEIGHT_DP * resources.displayMetrics.density).toInt()
        } else {
            0
        }
    }

    private companion object {
        const val IMAGE_ROW_MIN_HEIGHT_DP = 48
    }
}
