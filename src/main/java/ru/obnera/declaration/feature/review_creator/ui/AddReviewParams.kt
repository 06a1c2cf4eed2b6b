package ru.obnera.declaration.feature.review_creator.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Параметры экрана создания отзыва.
 *
 * @property purchaseUuid покупка, к которой оставляют отзыв (null — отзыв о компании)
 * @property companyName название компании для заголовка
 * @property rating оценка, выбранная до открытия экрана (0 — не выбрана)
 * @property text текст, написанный до открытия экрана (изменяемого отзыва)
 * @property requestKey ключ, под которым экран отдаёт готовый отзыв
 */
@Parcelize
data class AddReviewParams(
    val purchaseUuid: UUID? = null,
    val companyName: String? = null,
    val rating: Int = 0,
    val text: String = "",
    val requestKey: String = RESULT_KEY
) : Parcelable {

    companion object {
        /** Ключ результата экрана по умолчанию: готовый отзыв. */
        const val RESULT_KEY = "ADD_REVIEW_RESULT"

        /** Оценка в результате. */
        const val RESULT_RATING = "ADD_REVIEW_RESULT_RATING"

        /** Текст в результате. */
        const val RESULT_TEXT = "ADD_REVIEW_RESULT_TEXT"

        /** Покупка в результате. */
        const val RESULT_PURCHASE = "ADD_REVIEW_RESULT_PURCHASE"
    }
}
