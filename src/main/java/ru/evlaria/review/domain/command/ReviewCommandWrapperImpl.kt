package ru.evlaria.review.domain.command

import io.reactivex.Maybe
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.PurchaseService
import ru.evlaria.review.domain.ReviewCommandProvider

/**
 * Отзывы клиента о продажах: продажу (её компанию и номер) знает сервис покупок платформы, отзывы -
 * контроллер отзывов [reviews].
 */
internal class ReviewCommandWrapperImpl(
    private val reviews: () -> ReviewCommandProvider,
    private val service: () -> PurchaseService = PurchaseService::instance
) : ReviewCommandWrapper {

    override fun getReviewUuid(saleUuid: UUID): Maybe<UUID> = Maybe.fromCallable { reviewOf(saleUuid) }

    /** Отзыв оставляют о своей продаже и только один. */
    override fun canCreateReview(saleUuid: UUID): Single<Boolean> = Single.fromCallable {
        service().hasSale(saleUuid) && reviewOf(saleUuid) == null
    }

    override fun createReview(saleUuid: UUID, rating: Int, text: String): Single<UUID> = Single.fromCallable {
        val purchases = service()
        val companyUuid = checkNotNull(purchases.getCompanyUuid(saleUuid)) { "Sale $saleUuid is not found" }
        reviews().create(companyUuid, purchases.getSaleId(saleUuid)!!, rating, text).uuid
    }

    /** Отзыв о продаже: пришедший с продажей или оставленный клиентом после неё. */
    private fun reviewOf(saleUuid: UUID): UUID? = service().run {
        getReviewUuid(saleUuid) ?: getSaleId(saleUuid)?.let { reviews().findMyReview(it)?.uuid }
    }
}
