/*
 * Phone navigation for the review screen, built on AbstractPhoneRouter with the host's
 * AndroidComponent and container. Finishing pops this screen and then posts the rating, text and
 * purchase id as a fragment result under the caller's request key.
 */
package ru.gardetra.sbis.showcase.review_creator.presentation.router

import androidx.core.os.bundleOf
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter
import ru.gardetra.sbis.viper.arch.router.AbstractPhoneRouter
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams

/**
 * Роутер телефона для создания отзыва: экран закрывается, и отзыв уходит вызвавшему экрану результатом фрагмента.
 */
internal class AddReviewPhoneRouter(
    @Suppress("unused") private val dependency: AddReviewDependency,
    androidComponent: AndroidComponent,
    containerId: Int
) : AbstractPhoneRouter(androidComponent, containerId), AddReviewRouter {

    override fun finishWithReview(params: AddReviewParams, rating: Int, text: String) {
        // Менеджер берётся до закрытия: закрытый экран уже не знает activity.
        val fragmentManager = androidComponent.supportFragmentManager
        close()
        // Result keys come from AddReviewParams; a null purchaseUuid is stored as a null string
        // value, so the receiver has to handle its absence.
        fragmentManager.setFragmentResult(
            params.requestKey,
            bundleOf(
                AddReviewParams.RESULT_RATING to rating,
                AddReviewParams.RESULT_TEXT to text,
                AddReviewParams.RESULT_PURCHASE to params.purchaseUuid?.toString()
            )
        )
    }

    override fun close() {
        popBackPressed()
    }
}
