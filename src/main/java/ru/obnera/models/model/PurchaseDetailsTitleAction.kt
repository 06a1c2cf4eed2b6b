package ru.obnera.models.model

/**
 * Что делает нажатие на заголовок экрана деталей покупки.
 */
enum class PurchaseDetailsTitleAction {
    /** Заголовок не нажимается. */
    NONE,

    /** Открыть карточку компании. */
    OPEN_COMPANY
}
