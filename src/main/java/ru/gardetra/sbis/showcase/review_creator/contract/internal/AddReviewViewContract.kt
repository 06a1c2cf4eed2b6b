package ru.gardetra.sbis.showcase.review_creator.contract.internal

import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт экрана создания отзыва.
 */
interface AddReviewViewContract {

    interface View {
        /** Показать заголовок. */
        fun showTitle(title: String)

        /** Показать оценку. */
        fun showRating(rating: Int)

        /** Показать текст. */
        fun showText(text: String)

        /** Показать ошибку [message]. */
        fun showError(message: String)
    }

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<AddReviewRouter> {
        /** Пользователь выбрал оценку. */
        fun onRatingChanged(rating: Int)

        /** Пользователь изменил текст. */
        fun onTextChanged(text: String)

        /** Нажатие «Отправить». */
        fun onSendClick()

        /** Нажатие «Назад». */
        fun onBackClick()
    }
}
