package ru.evlaria.review.design.review_answer_view

import java.math.BigDecimal
import java.util.Date

/**
 * Покупка, к которой оставлен отзыв.
 *
 * @property id идентификатор продажи; 0 - нет
 * @property date дата покупки; null - неизвестна
 * @property sum сумма
 */
data class PurchaseReview(
    val id: Long,
    val date: Date?,
    val sum: BigDecimal
) {
    companion object {
        private val STUB = PurchaseReview(0L, null, BigDecimal.ZERO)

        /** Заглушка: отзыв без покупки. */
        fun stub(): PurchaseReview = STUB
    }
}
