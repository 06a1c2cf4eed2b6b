package ru.gardetra.sbis.showcase.review_details.contract.internal

import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.obnera.models.model.ReviewDetailsTitleAction
import java.util.UUID

/**
 * Роутер карточки отзыва.
 */
interface ReviewDetailsRouter {

    /** Показ вложений отзыва. */
    val attachmentCardListViewer: AttachmentCardListViewer

    /** Закрыть карточку. */
    fun close()

    /** Открыть карточку компании [companyUuid]. */
    fun openCompany(companyUuid: UUID)

    /** Открыть покупку [saleId] отзыва с действием заголовка [titleAction]. */
    fun openPurchase(saleId: Long, titleAction: ReviewDetailsTitleAction)

    /** Открыть жалобу на отзыв [reviewUuid]. */
    fun openReport(reviewUuid: UUID)

    /** Открыть изменение отзыва [review]; изменённые оценка и текст уходят в [onEdited]. */
    fun openEdit(review: ReviewViewModel, onEdited: (rating: Int, text: String) -> Unit)
}
