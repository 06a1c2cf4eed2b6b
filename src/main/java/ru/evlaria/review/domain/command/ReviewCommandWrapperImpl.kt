package ru.evlaria.review.domain.command

import io.reactivex.Maybe
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.PurchaseService

/**
 * Отзывы клиента о продажах над сервисом покупок платформы: он знает отзыв каждой продажи.
 */
internal class ReviewCommandWrapperImpl(
    private val service: () -> PurchaseService = PurchaseService::instance
) : ReviewCommandWrapper {

    override fun getReviewUuid(saleUuid: UUID): Maybe<UUID> = Maybe.fromCallable { service().getReviewUuid(saleUuid) }

    /** Отзыв оставляют о своей продаже и только один. */
    override fun canCreateReview(saleUuid: UUID): Single<Boolean> = Single.fromCallable {
        val purchases = service()
        purchases.hasSale(saleUuid) && purchases.getReviewUuid(saleUuid) == null
    }
}
