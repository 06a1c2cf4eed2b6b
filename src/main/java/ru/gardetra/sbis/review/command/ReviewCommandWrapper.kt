package ru.gardetra.sbis.review.command

import io.reactivex.Single
import java.util.UUID

/**
 * Реактивный доступ к отзывам клиента.
 */
interface ReviewCommandWrapper {

    /** Можно ли оставить отзыв о продаже [saleUuid] (отзыва ещё нет). */
    fun canCreateReview(saleUuid: UUID): Single<Boolean>
}
