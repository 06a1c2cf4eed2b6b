package ru.evlaria.review.design.review_answer_view

import android.content.res.Resources
import ru.evlaria.review.design.R

/** Текст отзыва виден пользователю: отзыв не скрыт или это его собственный отзыв. */
fun ReviewViewModel.visibleForUser(): Boolean = visibility != Visibility.HIDDEN || isMy

/**
 * Текст отзыва для карточки: сам текст, если он есть и виден пользователю,
 * иначе пояснение, что отзыв скрыт или оставлен без комментария.
 */
fun ReviewViewModel.getReviewText(resources: Resources): String = when {
    !visibleForUser() -> resources.getString(R.string.review_design_text_hidden)
    text.isEmpty() -> resources.getString(R.string.review_design_text_empty)
    else -> text
}

/** Текст претензии: решение по ней или, пока его нет, "на рассмотрении"; без претензии - пусто. */
fun ReviewViewModel.Complaint?.getText(resources: Resources): String = when {
    this == null -> ""
    text.isNotEmpty() -> text
    isRejected -> ""
    else -> resources.getString(R.string.review_design_complaint_in_progress)
}
