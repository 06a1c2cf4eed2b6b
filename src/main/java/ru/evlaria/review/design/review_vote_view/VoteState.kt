package ru.evlaria.review.design.review_vote_view

/**
 * Оценка отзыва пользователем.
 */
enum class VoteState {
    /** Не оценён. */
    NONE,
    /** Полезный. */
    LIKE,
    /** Бесполезный. */
    DISLIKE
}
