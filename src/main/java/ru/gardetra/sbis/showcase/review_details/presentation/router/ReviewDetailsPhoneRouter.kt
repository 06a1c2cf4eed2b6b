/*
 * Navigation for the review card on phones. The edit screen is added with back stack into the card
 * fragment's container, or the activity content view when there is no fragment. Company, purchase
 * and report screens go to the parent fragment or activity if it implements
 * ReviewDetailsDependency; otherwise those calls do nothing. The attachment viewer is built once
 * from the given loader.
 */
package ru.gardetra.sbis.showcase.review_details.presentation.router

import io.reactivex.Single
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.showcase.review_creator.presentation.view.AddReviewFragment
import ru.gardetra.sbis.showcase.review_details.contract.ReviewDetailsDependency
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsRouter
import ru.gardetra.sbis.viper.arch.router.AbstractPhoneRouter
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams
import ru.obnera.models.model.ReviewDetailsTitleAction
import java.util.UUID

/**
 * Роутер телефона карточки отзыва: изменение отзыва открывается поверх карточки в её контейнере,
 * экраны других модулей - через [ReviewDetailsDependency] родителя.
 */
internal class ReviewDetailsPhoneRouter(
    androidComponent: AndroidComponent,
    loadAttachments: (DocumentParams) -> Single<List<String>>
) : AbstractPhoneRouter(androidComponent, androidComponent.fragment?.id ?: android.R.id.content), ReviewDetailsRouter {

    override val attachmentCardListViewer: AttachmentCardListViewer = ReviewAttachmentCardListViewer(loadAttachments)

    /**
     * Resolved on each call rather than stored, so it follows the current parent; the parent
     * fragment wins over the activity.
     */
    private val dependency: ReviewDetailsDependency?
        get() = androidComponent.fragment?.parentFragment as? ReviewDetailsDependency
            ?: androidComponent.activity as? ReviewDetailsDependency

    /** Снять карточку из стека возврата; без стека - закрыть activity. */
    override fun close() {
        val fragment = androidComponent.fragment
        val fragmentManager = fragment?.parentFragmentManager
        // Pops only when the parent manager has back stack entries; a card shown as the first
        // screen finishes its activity instead.
        if (fragmentManager != null && fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            androidComponent.activity?.finish()
        }
    }

    override fun openCompany(companyUuid: UUID) {
        dependency?.openCompany(companyUuid)
    }

    override fun openPurchase(saleId: Long, titleAction: ReviewDetailsTitleAction) {
        dependency?.openPurchase(saleId, titleAction)
    }

    override fun openReport(reviewUuid: UUID) {
        dependency?.openReviewReport(reviewUuid)
    }

    /** Изменённый отзыв экран создания отдаёт результатом под ключом карточки, пока карточка открыта. */
    override fun openEdit(review: ReviewViewModel, onEdited: (rating: Int, text: String) -> Unit) {
        // Without a card fragment there is no lifecycle owner or fragment manager to use, so
        // editing is not opened.
        val card = androidComponent.fragment ?: return
        // The listener sits on the activity's fragment manager and is tied to the card's
        // lifecycle, so a result reaches onEdited once the card is started and is dropped after it
        // is destroyed; a missing text becomes an empty string.
        androidComponent.supportFragmentManager.setFragmentResultListener(EDIT_RESULT_KEY, card) { _, result ->
            onEdited(result.getInt(AddReviewParams.RESULT_RATING), result.getString(AddReviewParams.RESULT_TEXT).orEmpty())
        }
        val params = AddReviewParams(companyName = review.company.name, rating = review.rating, text = review.text, requestKey = EDIT_RESULT_KEY)
        // Added to the card's own parent manager with back stack, so going back returns to the
        // card.
        addFragmentWithBackStack(card.parentFragmentManager, AddReviewFragment.newInstance(params, containerId), containerId)
    }

    private companion object {
        /**
         * Used both to register the listener and as the edit screen's requestKey; the two must
         * stay equal.
         */
        const val EDIT_RESULT_KEY = "REVIEW_DETAILS_EDIT_RESULT"
    }
}
