package ru.evlaria.review.domain

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.reviews.generated.UserReaction
import java.util.UUID

/**
 * Команды отзывов над контроллером отзывов платформы.
 */
interface ReviewCommandProvider : Feature {

    /** Отзыв [uuid] (или по внешнему идентификатору [ido]); null - не найден. */
    fun read(uuid: UUID, ido: String?): ReviewDto?

    /** Отзыв клиента о продаже [saleId]; null - отзыва нет. */
    fun findMyReview(saleId: Long): ReviewDto?

    /** Оставить отзыв с оценкой [rating] и текстом [text] о продаже [saleId] компании [groupUuid]. */
    fun create(groupUuid: UUID, saleId: Long, rating: Int, text: String): ReviewDto

    /** Изменить оценку [rating] и текст [text] отзыва [uuid]; результат - сохранённый отзыв. */
    fun update(uuid: UUID, rating: Int, text: String): ReviewDto

    /** Удалить отзыв [uuid]; false - не удалён. */
    fun delete(uuid: UUID): Boolean

    /** Поставить отзыву [uuid] оценку [reaction] текущего пользователя. */
    fun setReaction(uuid: UUID, reaction: UserReaction)
}
