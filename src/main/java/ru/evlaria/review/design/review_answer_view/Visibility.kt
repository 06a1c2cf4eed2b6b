package ru.evlaria.review.design.review_answer_view

/**
 * Кому виден отзыв.
 */
enum class Visibility {
    /** Всем. */
    PUBLIC,
    /** Только автору и компании. */
    PRIVATE,
    /** Скрыт модерацией: виден только автору. */
    HIDDEN
}
