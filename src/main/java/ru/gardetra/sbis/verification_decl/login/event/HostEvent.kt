package ru.gardetra.sbis.verification_decl.login.event

/**
 * Событие входа: пользователь вошёл или приложению нужен повторный вход.
 */
sealed class HostEvent {

    /** Пользователь вошёл под [login]. */
    data class Authorized(val login: String?) : HostEvent()

    /** Сессия завершена, нужен вход. */
    object LoginRequired : HostEvent()
}
