package ru.gardetra.sbis.business.receipt.domain.items

import androidx.annotation.StringRes
import ru.gardetra.sbis.business.receipt.R

/**
 * Вид скидки в итогах чека.
 */
enum class DiscountType {
    /** Несколько скидок, каждая своей строкой. */
    MULTIPLE,
    /** Скидки нет. */
    NO_DISCOUNT,
    /** Одна скидка с одним процентом на все позиции. */
    UNIFIED,
    /** Скидки с разными процентами по позициям. */
    DIFFERENTIATED;

    /** Шаблон заголовка скидки; для [NO_DISCOUNT] — 0, заголовка нет. */
    @StringRes
    fun getDiscountTitleRes(): Int = when (this) {
        MULTIPLE -> R.string.receipt_discount_multiple
        UNIFIED -> R.string.receipt_discount_unified
        DIFFERENTIATED -> R.string.receipt_discount_differentiated
        NO_DISCOUNT -> 0
    }
}
