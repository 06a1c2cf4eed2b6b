/*
 * Keeps the draft rating and text, seeded from the params and replaced by each view callback. On
 * send it checks the rating, then the login, and shows the first failing reason. If both pass, the
 * trimmed text and the rating go to the router through the proxy. The view is held only from
 * attachView to detachView.
 */
package ru.gardetra.sbis.showcase.review_creator.presentation.presenter

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.review_creator.R
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewInteractor
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewViewContract
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams

/**
 * Презентер создания отзыва: держит оценку и текст, проверяет их и отдаёт готовый отзыв роутеру.
 */
internal class AddReviewPresenter(
    private val params: AddReviewParams,
    private val interactor: AddReviewInteractor,
    private val routerProxy: RouterProxy<AddReviewRouter>,
    private val resourceProvider: ResourceProvider,
    @Suppress("unused") private val dependency: AddReviewDependency
) : AddReviewViewContract.Presenter {

    private var view: AddReviewViewContract.View? = null
    /**
     * The starting rating is not validated here; an out-of-range value is caught only on send.
     */
    private var rating = params.rating
    private var text = params.text

    override fun attachView(view: AddReviewViewContract.View) {
        this.view = view
        // A null company name falls back to the default title string.
        val title = params.companyName ?: resourceProvider.getString(R.string.review_creator_title)
        view.showTitle(title)
        view.showRating(rating)
        view.showText(text)
    }

    override fun detachView() {
        view = null
    }

    /**
     * Drops the router on destroy; the view is cleared separately in detachView.
     */
    override fun onDestroy() {
        routerProxy.detachRouter()
    }

    override fun attachRouter(router: AddReviewRouter) = routerProxy.attachRouter(router)

    override fun detachRouter() = routerProxy.detachRouter()

    override fun onRatingChanged(rating: Int) {
        this.rating = rating
    }

    override fun onTextChanged(text: String) {
        this.text = text
    }

    override fun onSendClick() {
        when {
            // Rating is checked before login, so a guest who has not picked a rating sees the
            // rating error.
            !interactor.isRatingValid(rating) ->
                view?.showError(resourceProvider.getString(R.string.review_creator_need_rating))
            !interactor.canLeaveReview() ->
                view?.showError(resourceProvider.getString(R.string.review_creator_need_auth))
            else -> {
                // Values are read before execute, so the lambda uses the state at the moment of
                // the click.
                val reviewText = interactor.prepareText(text)
                val reviewRating = rating
                routerProxy.execute { finishWithReview(params, reviewRating, reviewText) }
            }
        }
    }

    override fun onBackClick() {
        routerProxy.execute { close() }
    }
}
