package ru.evlaria.review.domain.command

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Реактивный доступ к отзывам клиента.
 * Фича домена: отдаётся его плагином.
 */
interface ReviewCommandWrapper : Feature {

    /** Можно ли оставить отзыв о продаже [saleUuid] (отзыва ещё нет). */
    fun canCreateReview(saleUuid: UUID): Single<Boolean>
}
