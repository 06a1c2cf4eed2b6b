package ru.obnera.models.model

/**
 * Что делает нажатие на заголовок карточки.
 */
enum class ReviewDetailsTitleAction {
    /** Ничего. */
    NONE,
    /** Открыть карточку компании. */
    OPEN_COMPANY,
    /** Вернуться назад: карточка открыта из карточки компании. */
    BACK
}
