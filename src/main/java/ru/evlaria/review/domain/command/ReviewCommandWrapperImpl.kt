package ru.evlaria.review.domain.command

import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.PurchaseService

/**
 * Отзывы клиента о продажах над сервисом покупок платформы: он знает отзыв каждой продажи.
 */
internal class ReviewCommandWrapperImpl(
    private val service: () -> PurchaseService = PurchaseService::instance
) : ReviewCommandWrapper {

    /** Отзыв оставляют о своей продаже и только один. */
    override fun canCreateReview(saleUuid: UUID): Single<Boolean> = Single.fromCallable {
        val purchases = service()
        purchases.hasSale(saleUuid) && purchases.getReviewUuid(saleUuid) == null
    }
}
