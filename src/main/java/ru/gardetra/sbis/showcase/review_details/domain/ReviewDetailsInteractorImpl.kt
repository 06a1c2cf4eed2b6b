/*
 * Wraps the blocking review commands in RxJava types, so each command runs only on subscription
 * and on the subscriber's scheduler. It maps the platform review to the card's view model. The
 * mapping also decides which actions the card offers, from ownership, an existing company answer
 * and the login state read at mapping time.
 */
package ru.gardetra.sbis.showcase.review_details.domain

import io.reactivex.Completable
import io.reactivex.Single
import ru.evlaria.review.design.review_answer_view.PurchaseReview
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_answer_view.Visibility
import ru.evlaria.review.domain.ReviewCommandProvider
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.reviews.generated.UserReaction
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsInteractor
import java.math.BigDecimal
import java.util.UUID

/**
 * Интерактор карточки отзыва над командами отзывов [commands]; [isAuthorized] - вошёл ли пользователь.
 */
internal class ReviewDetailsInteractorImpl(
    private val commands: ReviewCommandProvider,
    private val isAuthorized: () -> Boolean
) : ReviewDetailsInteractor {

    override fun getReview(uuid: UUID, ido: String): Single<ReviewViewModel> = Single.fromCallable {
        // A null read becomes NoSuchElementException, delivered through onError.
        val review = commands.read(uuid, ido) ?: throw NoSuchElementException("Review $uuid is not found")
        review.toViewModel(isAuthorized())
    }

    override fun update(uuid: UUID, rating: Int, text: String): Single<ReviewViewModel> =
        Single.fromCallable { commands.update(uuid, rating, text).toViewModel(isAuthorized()) }

    override fun remove(uuid: UUID): Completable = Completable.fromAction {
        // A false result from delete becomes IllegalStateException, so the Completable fails
        // instead of completing.
        check(commands.delete(uuid)) { "Review $uuid is not deleted" }
    }

    override fun setReaction(uuid: UUID, reaction: UserReaction): Completable =
        Completable.fromAction { commands.setReaction(uuid, reaction) }

    override fun isAuthorized(): Boolean = isAuthorized.invoke()
}

/**
 * Отзыв платформы для карточки. Свой отзыв можно изменить и удалить, а после ответа компании -
 * только скрыть; на чужой отзыв вошедший пользователь может пожаловаться.
 */
internal fun ReviewDto.toViewModel(isAuthorized: Boolean): ReviewViewModel {
    // A null answer counts as empty, so it allows removal just like an empty one.
    val answerText = answer.orEmpty()
    // Ownership is checked first. An own review without an answer gives EDIT and REMOVE. An own
    // review with an answer gives EDIT and HIDE. Another user's review gives REPORT for a
    // logged-in user and nothing for a guest.
    val actions = when {
        isMy -> listOf(
            ReviewViewModel.Action.EDIT,
            if (answerText.isEmpty()) ReviewViewModel.Action.REMOVE else ReviewViewModel.Action.HIDE
        )
        isAuthorized -> listOf(ReviewViewModel.Action.REPORT)
        else -> emptyList()
    }
    return ReviewViewModel(
        uuid = uuid,
        author = ReviewViewModel.Author(authorName.orEmpty()),
        rating = rating,
        text = text.orEmpty(),
        date = date,
        answer = ReviewViewModel.Answer(answerText, answerDate),
        reactions = ReviewViewModel.Reactions(reactions.nLikes, reactions.nDislikes, reactions.myReaction),
        isMy = isMy,
        ido = ido.orEmpty(),
        company = ReviewViewModel.Company(
            uuid = companyUuid,
            name = companyName.orEmpty(),
            address = companyAddress.orEmpty(),
            imageUrl = companyImageUrl.orEmpty()
        ),
        complaint = complaintRejected?.let { ReviewViewModel.Complaint(it, complaintText.orEmpty()) },
        visibility = when {
            // Hidden wins over unpublished: a review that is both hidden and unpublished is
            // HIDDEN.
            isHidden -> Visibility.HIDDEN
            !isPublished -> Visibility.PRIVATE
            else -> Visibility.PUBLIC
        },
        purchase = if (saleId != 0L) {
            PurchaseReview(saleId, saleDate, BigDecimal.valueOf(saleSum))
        } else {
            // A zero sale id means no purchase. The presenter compares against this stub to ignore
            // purchase clicks.
            PurchaseReview.stub()
        },
        attachments = attachments.toList(),
        actions = actions
    )
}
