/*
 * Keeps no state of its own: each check reads its argument or LoginInterface at call time, so
 * results follow the current login.
 */
package ru.gardetra.sbis.showcase.review_creator.presentation.interactor

import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewInteractor
import ru.gardetra.sbis.showcase.review_creator.di.DomainCommandProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Правила создания отзыва: отзыв оставляет только вошедший, оценка от 1 до 5.
 */
internal class AddReviewInteractorImpl(
    @Suppress("unused") private val commandProvider: DomainCommandProvider,
    private val loginInterface: LoginInterface
) : AddReviewInteractor {

    override fun canLeaveReview(): Boolean = loginInterface.isAuthorized()

    /**
     * The range is closed: 1 and 5 pass, 0 and 6 fail.
     */
    override fun isRatingValid(rating: Int): Boolean = rating in MIN_RATING..MAX_RATING

    /**
     * Strips only leading and trailing whitespace; inner spaces and line breaks stay, and blank
     * input becomes empty.
     */
    override fun prepareText(text: String): String = text.trim()

    private companion object {
        const val MIN_RATING = 1
        const val MAX_RATING = 5
    }
}
