package ru.gardetra.sbis.showcase.review_details.contract.internal

import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.showcase.review_details.presentation.view.MoreType
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Контракт карточки отзыва.
 */
interface ReviewDetailsViewContract {

    /**
     * Вью карточки отзыва.
     */
    interface View {

        /** Показать отзыв [data]. */
        fun displayData(data: ReviewViewModel)

        /** Показать ошибку загрузки [message]. */
        fun showLoadingError(message: String)

        /** Показать или скрыть индикатор загрузки. */
        fun showLoadingProcess(show: Boolean)

        /** Показать выбор действий над отзывом. */
        fun showMoreChooser()
    }

    /**
     * Презентер карточки отзыва.
     */
    interface Presenter : BasePresenter<View> {

        /** Посредник роутера: роутер прикреплён, пока экран виден. */
        val routerProxy: RouterProxy<ReviewDetailsRouter>

        /** Нажата "Назад". */
        fun onBack()

        /** Нажата кнопка действий. */
        fun onMoreClick()

        /** Действия, доступные над отзывом. */
        fun getReviewActions(): ArrayList<MoreType>

        /** Выбрано "Пожаловаться". */
        fun onReportClick()

        /** Выбрано "Изменить". */
        fun onEditClick()

        /** Подтверждено удаление или скрытие отзыва. */
        fun confirmRemove()

        /** Нажат блок покупки. */
        fun onPurchaseClick()

        /** Нажат заголовок. */
        fun onToolbarTitleClick()

        /** Пользователь оценил отзыв [vote]. */
        fun onVoteClick(vote: VoteState)

        /** Пользователь вошёл. */
        fun isAuthorized(): Boolean
    }
}
