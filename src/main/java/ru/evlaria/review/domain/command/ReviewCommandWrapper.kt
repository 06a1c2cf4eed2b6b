package ru.evlaria.review.domain.command

import io.reactivex.Maybe
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Реактивный доступ к отзывам клиента.
 * Фича домена: отдаётся его плагином.
 */
interface ReviewCommandWrapper : Feature {

    /** Отзыв клиента о продаже [saleUuid]; пусто - отзыва нет. */
    fun getReviewUuid(saleUuid: UUID): Maybe<UUID>

    /** Можно ли оставить отзыв о продаже [saleUuid] (отзыва ещё нет). */
    fun canCreateReview(saleUuid: UUID): Single<Boolean>

    /** Оставить отзыв с оценкой [rating] и текстом [text] о продаже [saleUuid]; результат - отзыв. */
    fun createReview(saleUuid: UUID, rating: Int, text: String): Single<UUID>
}
