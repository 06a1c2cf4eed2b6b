package ru.gardetra.sbis.common.generated

/**
 * Код ошибки команды контроллера.
 */
enum class ErrorCode {
    SUCCESS,
    NETWORK_ERROR,
    MESSAGE_ID_NOT_FOUND,
    OTHER_ERROR
}
