package ru.gardetra.sbis.showcase.review_details.contract

import ru.obnera.models.model.ReviewDetailsTitleAction
import java.util.UUID

/**
 * Переходы из карточки отзыва в экраны других модулей; реализует родительский фрагмент или activity.
 */
interface ReviewDetailsDependency {

    /** Открыть карточку компании [companyUuid]. */
    fun openCompany(companyUuid: UUID)

    /** Открыть карточку покупки [saleId]; нажатие на её заголовок выполняет [titleAction]. */
    fun openPurchase(saleId: Long, titleAction: ReviewDetailsTitleAction)

    /** Открыть жалобу на отзыв [reviewUuid]. */
    fun openReviewReport(reviewUuid: UUID)
}
