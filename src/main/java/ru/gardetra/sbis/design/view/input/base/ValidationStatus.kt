package ru.gardetra.sbis.design.view.input.base

/**
 * Статус проверки значения поля ввода с сообщением под полем.
 */
sealed class ValidationStatus(open val message: CharSequence) {

    /** Обычное состояние. */
    data class Default(override val message: CharSequence) : ValidationStatus(message)

    /** Ошибка. */
    data class Error(override val message: CharSequence) : ValidationStatus(message)

    /** Значение прошло проверку. */
    data class Success(override val message: CharSequence) : ValidationStatus(message)
}
