package ru.gardetra.sbis.design.confirmation_dialog

/**
 * Стандартные идентификаторы кнопок диалога подтверждения.
 */
enum class ConfirmationButtonId {
    YES,
    NO,
    CANCEL,
    OK
}
