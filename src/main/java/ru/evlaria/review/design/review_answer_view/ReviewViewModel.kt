package ru.evlaria.review.design.review_answer_view

import ru.gardetra.sbis.reviews.generated.UserReaction
import java.util.Date
import java.util.UUID

/**
 * Отзыв для показа в списке и карточке.
 *
 * @property uuid идентификатор
 * @property author автор
 * @property rating оценка, 1..5
 * @property text текст
 * @property date дата
 * @property answer ответ компании; null - ответа нет
 * @property reactions оценки отзыва пользователями
 * @property isMy отзыв оставил текущий пользователь
 */
data class ReviewViewModel(
    val uuid: UUID,
    val author: Author,
    val rating: Int,
    val text: String,
    val date: Date,
    val answer: Answer? = null,
    val reactions: Reactions = Reactions(),
    val isMy: Boolean = false
) {

    /** Автор отзыва. */
    data class Author(val name: String, val imageUrl: String = "")

    /** Ответ компании. */
    data class Answer(val text: String, val date: Date)

    /**
     * Оценки отзыва.
     *
     * @property myReaction оценка текущего пользователя
     */
    data class Reactions(
        val likes: Int = 0,
        val dislikes: Int = 0,
        val myReaction: UserReaction = UserReaction.NONE
    )
}
