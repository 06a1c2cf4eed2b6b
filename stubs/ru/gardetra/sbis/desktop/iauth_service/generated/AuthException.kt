/*
 * Stand-in for the errors of the platform's authentication service (a JNI wrapper whose native
 * library and server are outside this project).
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

/**
 * Отказ сервиса аутентификации.
 *
 * @property kind причина отказа
 */
class AuthException(val kind: Kind, message: String = kind.name) : Exception(message) {

    /** Причины отказа. */
    enum class Kind {
        WRONG_CREDENTIALS,
        EMPTY_LOGIN,
        BAD_PHONE,
        PHONE_REQUIRED,
        CONFIRMATION_REQUIRED,
        CODE_INCORRECT,
        USER_MESSAGE
    }
}
