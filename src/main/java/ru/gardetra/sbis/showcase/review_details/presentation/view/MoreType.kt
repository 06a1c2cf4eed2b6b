package ru.gardetra.sbis.showcase.review_details.presentation.view

import androidx.annotation.StringRes
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.gardetra.sbis.showcase.review_details.R

/**
 * Действие в меню карточки отзыва.
 *
 * @property titleResId подпись в меню
 */
enum class MoreType(@StringRes val titleResId: Int) {
    REPORT(R.string.review_details_more_report),
    EDIT(R.string.review_details_more_edit),
    REMOVE(R.string.review_details_more_remove),
    HIDE(R.string.review_details_more_hide);

    companion object {
        /** Пункт меню для действия [action] над отзывом. */
        fun from(action: ReviewViewModel.Action): MoreType = when (action) {
            ReviewViewModel.Action.REPORT -> REPORT
            ReviewViewModel.Action.EDIT -> EDIT
            ReviewViewModel.Action.REMOVE -> REMOVE
            ReviewViewModel.Action.HIDE -> HIDE
        }
    }
}
