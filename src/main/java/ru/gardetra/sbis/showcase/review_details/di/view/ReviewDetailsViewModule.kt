/*
 * Supplies the review card screen's objects: an interactor over the module's review commands and
 * login state, a router proxy, a phone router, and the presenter that joins them. The JvmName
 * values give each method the exact Java name that the component calls.
 */
package ru.gardetra.sbis.showcase.review_details.di.view

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsInteractor
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsRouter
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsViewContract
import ru.gardetra.sbis.showcase.review_details.di.ReviewDetailsComponent
import ru.gardetra.sbis.showcase.review_details.domain.ReviewDetailsInteractorImpl
import ru.gardetra.sbis.showcase.review_details.presentation.presenter.ReviewDetailsPresenter
import ru.gardetra.sbis.showcase.review_details.presentation.router.ReviewDetailsPhoneRouter
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.obnera.models.model.ReviewDetailsTitleAction
import java.util.UUID
import javax.inject.Named

/**
 * Модуль графа экрана карточки отзыва.
 */
@Module
class ReviewDetailsViewModule {

    @Provides
    @JvmName("provideInteractor\$review_details_release")
    internal fun provideInteractor(component: ReviewDetailsComponent): ReviewDetailsInteractor =
        ReviewDetailsInteractorImpl(component.getReviewCommandProvider()) {
            // Asked on each call, so a later login is seen. A missing login interface counts as
            // not logged in, since null compared with true is false.
            component.getLoginInterface()?.isAuthorized() == true
        }

    @Provides
    @JvmName("provideRouterProxy\$review_details_release")
    internal fun provideRouterProxy(): RouterProxy<ReviewDetailsRouter> = RouterProxy()

    @Provides
    @JvmName("provideRouter\$review_details_release")
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        interactor: ReviewDetailsInteractor
    ): ReviewDetailsRouter = ReviewDetailsPhoneRouter(androidComponent) { params ->
        interactor.getReview(params.documentUuid, params.cloudObject?.id.orEmpty()).map { it.attachments }
    }

    /**
     * The two title actions share one type, so the named qualifiers keep them apart: the first is
     * for the card title, the second for the purchase opened from it.
     */
    @Provides
    @JvmName("providePresenter\$review_details_release")
    internal fun providePresenter(
        reviewUuid: UUID,
        reviewIdo: String,
        @Named(TITLE_ACTION) titleAction: ReviewDetailsTitleAction,
        @Named(TITLE_ACTION_TO_PURCHASE) reviewTitleActionToPurchase: ReviewDetailsTitleAction,
        interactor: ReviewDetailsInteractor,
        routerProxy: RouterProxy<ReviewDetailsRouter>,
        resourceProvider: ResourceProvider
    ): ReviewDetailsViewContract.Presenter = ReviewDetailsPresenter(
        reviewUuid,
        reviewIdo,
        titleAction,
        reviewTitleActionToPurchase,
        interactor,
        routerProxy,
        resourceProvider
    )

    companion object {
        /** Действие заголовка карточки. */
        const val TITLE_ACTION = "REVIEW_DETAILS_TITLE_ACTION"

        /** Действие заголовка покупки, открытой из карточки. */
        const val TITLE_ACTION_TO_PURCHASE = "REVIEW_TITLE_ACTION_ON_PURCHASE"
    }
}
