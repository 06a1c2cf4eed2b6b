/*
 * Drives the review card. The review is loaded once per presenter, kept in memory and shown again
 * to each view attached later, while a flag stops a second load from starting. Edit, remove and
 * vote go through the interactor on the io scheduler, with results handled on the main thread.
 * Every subscription joins one CompositeDisposable, which onDestroy disposes. Navigation goes
 * through the router proxy. The view may be detached when a result arrives, so results still
 * update the stored review but reach only a view that is present.
 */
package ru.gardetra.sbis.showcase.review_details.presentation.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.evlaria.review.design.review_answer_view.PurchaseReview
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.reviews.generated.UserReaction
import ru.gardetra.sbis.showcase.review_details.R
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsInteractor
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsRouter
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsViewContract
import ru.gardetra.sbis.showcase.review_details.presentation.view.MoreType
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.obnera.models.model.ReviewDetailsTitleAction
import java.util.UUID

/**
 * Презентер карточки отзыва [reviewUuid]: загружает отзыв один раз на экран и показывает его
 * каждой прикреплённой вью; действия над отзывом уходят в интерактор и роутер.
 */
internal class ReviewDetailsPresenter(
    private val reviewUuid: UUID,
    private val reviewIdo: String,
    private val titleAction: ReviewDetailsTitleAction,
    private val reviewTitleActionToPurchase: ReviewDetailsTitleAction,
    private val interactor: ReviewDetailsInteractor,
    override val routerProxy: RouterProxy<ReviewDetailsRouter>,
    private val resourceProvider: ResourceProvider
) : ReviewDetailsViewContract.Presenter {

    private var view: ReviewDetailsViewContract.View? = null
    /**
     * Null until the first successful load; actions that need the review are ignored until then.
     */
    private var review: ReviewViewModel? = null
    private var isLoading = false
    private val disposables = CompositeDisposable()

    override fun attachView(view: ReviewDetailsViewContract.View) {
        this.view = view
        // The first attach starts a load. A reattach after the load, such as after a configuration
        // change, shows the stored review with no new request.
        review?.let(view::displayData) ?: loadReview()
    }

    override fun detachView() {
        view = null
    }

    /**
     * After disposal, any later add disposes the new subscription at once.
     */
    override fun onDestroy() {
        disposables.dispose()
    }

    private fun loadReview() {
        // Stops a second request when a view attaches while the first is still in flight.
        if (isLoading) return
        isLoading = true
        view?.showLoadingProcess(true)
        // doFinally clears the flag on success, on error or on disposal.
        disposables.add(interactor.getReview(reviewUuid, reviewIdo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading = false }
            .subscribe(
                { loaded ->
                    review = loaded
                    view?.displayData(loaded)
                },
                {
                    // The review stays null, so the next attachView tries again.
                    view?.showLoadingProcess(false)
                    view?.showLoadingError(resourceProvider.getString(R.string.review_details_loading_error))
                }
            ))
    }

    override fun onBack() = routerProxy.execute { close() }

    override fun onMoreClick() {
        view?.showMoreChooser()
    }

    /**
     * Empty before the review loads. Otherwise there is one entry per allowed action, in the order
     * the mapping gave.
     */
    override fun getReviewActions(): ArrayList<MoreType> =
        ArrayList(review?.actions.orEmpty().map(MoreType::from))

    override fun onReportClick() = routerProxy.execute { openReport(reviewUuid) }

    override fun onEditClick() {
        val current = review ?: return
        // saveEdit is passed as the callback, so the edited values are saved against this
        // presenter's review uuid.
        routerProxy.execute { openEdit(current, ::saveEdit) }
    }

    /** Изменённые оценка [rating] и текст [text] сохраняются в отзыве, карточка показывает сохранённый отзыв. */
    private fun saveEdit(rating: Int, text: String) {
        view?.showLoadingProcess(true)
        disposables.add(interactor.update(reviewUuid, rating, text)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updated ->
                    review = updated
                    // The server's saved review replaces the stored one.
                    view?.displayData(updated)
                },
                {
                    view?.showLoadingProcess(false)
                    view?.showLoadingError(resourceProvider.getString(R.string.review_details_edit_error))
                }
            ))
    }

    override fun confirmRemove() {
        view?.showLoadingProcess(true)
        // On success the card closes, and the stored review is left as it was.
        disposables.add(interactor.remove(reviewUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { routerProxy.execute { close() } },
                {
                    view?.showLoadingProcess(false)
                    view?.showLoadingError(resourceProvider.getString(R.string.review_details_remove_error))
                }
            ))
    }

    override fun onPurchaseClick() {
        // The stub marks a review without a purchase, so such clicks do nothing.
        val purchase = review?.purchase?.takeIf { it != PurchaseReview.stub() } ?: return
        routerProxy.execute { openPurchase(purchase.id, reviewTitleActionToPurchase) }
    }

    override fun onToolbarTitleClick() {
        when (titleAction) {
            ReviewDetailsTitleAction.OPEN_COMPANY -> {
                // Ignored before the review loads.
                val companyUuid = review?.company?.uuid ?: return
                routerProxy.execute { openCompany(companyUuid) }
            }
            ReviewDetailsTitleAction.BACK -> onBack()
            ReviewDetailsTitleAction.NONE -> Unit
        }
    }

    /**
     * Оценка показывается сразу: снятая оценка уменьшает свой счётчик, новая - увеличивает.
     */
    override fun onVoteClick(vote: VoteState) {
        val current = review ?: return
        // Guests and the review's author cannot vote on it.
        if (!isAuthorized() || current.isMy) return
        val reaction = when (vote) {
            VoteState.NONE -> UserReaction.NONE
            VoteState.LIKE -> UserReaction.LIKE
            VoteState.DISLIKE -> UserReaction.DISLIKE
        }
        // Worked case: with 10 likes, 2 dislikes and my reaction LIKE, a new DISLIKE gives likes
        // 10 - 1 + 0 = 9 and dislikes 2 - 0 + 1 = 3. Voting NONE after LIKE gives 9 likes and 2
        // dislikes.
        val old = current.reactions
        val updated = current.copy(
            reactions = ReviewViewModel.Reactions(
                likes = old.likes - old.myReaction.count(UserReaction.LIKE) + reaction.count(UserReaction.LIKE),
                dislikes = old.dislikes - old.myReaction.count(UserReaction.DISLIKE) + reaction.count(UserReaction.DISLIKE),
                myReaction = reaction
            )
        )
        // Shown before the server answers.
        review = updated
        view?.displayData(updated)
        disposables.add(interactor.setReaction(reviewUuid, reaction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {
                // Rolls back only if no later vote or edit has replaced this state. Identity, not
                // equality, is compared, so a newer but equal copy is kept.
                if (review === updated) {
                    review = current
                    view?.displayData(current)
                }
            }))
    }

    override fun isAuthorized(): Boolean = interactor.isAuthorized()

    /**
     * Gives 1 when the reaction matches and 0 otherwise, for the counter arithmetic above.
     */
    private fun UserReaction.count(counted: UserReaction): Int = if (this == counted) 1 else 0
}
