/*
 * Turns any Throwable into user-facing text, preferring the network message, then the error's own
 * message, then a generic fallback.
 */
package ru.gardetra.showcase.appcommon.crud

import java.io.IOException
import ru.gardetra.sbis.common.exceptions.ErrorHandler

/**
 * Обработчик ошибок экранов по умолчанию: текст для пользователя по виду ошибки.
 */
class DefaultErrorHandler : ErrorHandler<String> {

    override fun handle(error: Throwable): String =
        when {
            // Checked first, so an IOException that has its own message still gets the network
            // text. Only the direct cause is inspected, so an IOException nested two levels deep
            // falls through.
            error is IOException || error.cause is IOException -> NO_NETWORK_MESSAGE
            // A null or blank message such as "  " goes to the generic text instead.
            !error.message.isNullOrBlank() -> error.message!!
            else -> UNKNOWN_ERROR_MESSAGE
        }

    private companion object {
        const val NO_NETWORK_MESSAGE = "Нет подключения к сети"
        const val UNKNOWN_ERROR_MESSAGE = "Что-то пошло не так. Попробуйте позже"
    }
}
