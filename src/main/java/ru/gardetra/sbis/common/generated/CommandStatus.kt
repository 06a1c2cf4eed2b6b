/*
 * Mutable result of a controller command that defaults to success with no message.
 */
package ru.gardetra.sbis.common.generated

/**
 * Статус выполнения команды контроллера.
 */
class CommandStatus(
    var errorCode: ErrorCode = ErrorCode.SUCCESS,
    var errorMessage: String? = null
) {
    override fun toString(): String = "CommandStatus{errorCode=$errorCode,errorMessage=$errorMessage}"
}
