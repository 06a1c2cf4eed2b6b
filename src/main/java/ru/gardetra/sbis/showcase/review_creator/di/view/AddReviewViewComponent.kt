/*
 * Contract for the screen-level graph built on top of AddReviewComponent. Its builder takes the
 * parent component, an AndroidComponent and the screen params. The resulting graph injects
 * AddReviewFragment and hands out the presenter, router, resource provider and dependency.
 */
package ru.gardetra.sbis.showcase.review_creator.di.view

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewViewContract
import ru.gardetra.sbis.showcase.review_creator.di.AddReviewComponent
import ru.gardetra.sbis.showcase.review_creator.presentation.view.AddReviewFragment
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams

/**
 * Граф экрана создания отзыва.
 */
interface AddReviewViewComponent {

    fun inject(fragment: AddReviewFragment)

    fun getDependency(): AddReviewDependency

    fun getPresenter(): AddReviewViewContract.Presenter

    fun getResourceProvider(): ResourceProvider

    /**
     * The router is built from the AndroidComponent and the parent's container id.
     */
    fun getRouter(): AddReviewRouter

    /** Сборщик графа экрана. */
    interface Builder {
        fun component(addReviewComponent: AddReviewComponent): Builder
        fun androidComponent(androidComponent: AndroidComponent): Builder
        /**
         * The params seed the presenter's starting rating, text and title.
         */
        fun params(params: AddReviewParams): Builder
        fun build(): AddReviewViewComponent
    }
}
