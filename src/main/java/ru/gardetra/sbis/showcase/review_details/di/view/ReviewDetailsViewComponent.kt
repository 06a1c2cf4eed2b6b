/*
 * Declares the per-fragment graph. Its builder takes the module component, the Android component,
 * the review ids and the two title actions, and the built graph gives the presenter and router.
 * Java reads the presenter and router properties as getPresenter and getRouter.
 */
package ru.gardetra.sbis.showcase.review_details.di.view

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsRouter
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsViewContract
import ru.gardetra.sbis.showcase.review_details.di.ReviewDetailsComponent
import ru.gardetra.sbis.showcase.review_details.presentation.view.ReviewDetailsFragment
import ru.obnera.models.model.ReviewDetailsTitleAction
import java.util.UUID

/**
 * Граф экрана карточки отзыва, один на фрагмент.
 */
interface ReviewDetailsViewComponent {

    fun inject(fragment: ReviewDetailsFragment)

    /** Презентер карточки. */
    val presenter: ReviewDetailsViewContract.Presenter

    /** Роутер карточки, один на граф. */
    val router: ReviewDetailsRouter

    /** Сборщик графа экрана. */
    interface Builder {
        fun component(component: ReviewDetailsComponent): Builder
        fun androidComponent(androidComponent: AndroidComponent): Builder
        fun reviewUuid(reviewUuid: UUID): Builder
        fun reviewIdo(reviewIdo: String): Builder
        fun titleAction(titleAction: ReviewDetailsTitleAction): Builder
        fun reviewTitleActionToPurchase(reviewTitleActionToPurchase: ReviewDetailsTitleAction): Builder
        /**
         * build throws if any input was never set, and each setter rejects null.
         */
        fun build(): ReviewDetailsViewComponent
    }
}
