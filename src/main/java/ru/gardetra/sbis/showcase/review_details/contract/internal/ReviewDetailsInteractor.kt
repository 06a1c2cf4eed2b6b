package ru.gardetra.sbis.showcase.review_details.contract.internal

import io.reactivex.Completable
import io.reactivex.Single
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.gardetra.sbis.reviews.generated.UserReaction
import java.util.UUID

/**
 * Интерактор карточки отзыва.
 */
interface ReviewDetailsInteractor {

    /** Отзыв [uuid] (или по внешнему идентификатору [ido]). */
    fun getReview(uuid: UUID, ido: String): Single<ReviewViewModel>

    /** Изменить оценку [rating] и текст [text] отзыва [uuid]; результат - сохранённый отзыв. */
    fun update(uuid: UUID, rating: Int, text: String): Single<ReviewViewModel>

    /** Удалить отзыв [uuid]. */
    fun remove(uuid: UUID): Completable

    /** Поставить отзыву [uuid] оценку [reaction]. */
    fun setReaction(uuid: UUID, reaction: UserReaction): Completable

    /** Пользователь вошёл. */
    fun isAuthorized(): Boolean
}
