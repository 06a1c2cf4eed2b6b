package ru.gardetra.sbis.showcase.review_creator.contract.internal

import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams

/**
 * Навигация экрана создания отзыва.
 */
interface AddReviewRouter {

    /** Отдать готовый отзыв вызвавшему экрану и закрыть экран. */
    fun finishWithReview(params: AddReviewParams, rating: Int, text: String)

    /** Закрыть экран без отзыва. */
    fun close()
}
