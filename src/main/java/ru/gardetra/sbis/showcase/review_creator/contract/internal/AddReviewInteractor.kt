package ru.gardetra.sbis.showcase.review_creator.contract.internal

/**
 * Правила создания отзыва.
 */
interface AddReviewInteractor {

    /** Может ли пользователь оставить отзыв: только вошедший. */
    fun canLeaveReview(): Boolean

    /** Годна ли оценка: от 1 до 5. */
    fun isRatingValid(rating: Int): Boolean

    /** Текст отзыва без лишних пробелов по краям. */
    fun prepareText(text: String): String
}
