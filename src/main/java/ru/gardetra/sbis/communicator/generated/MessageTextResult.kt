package ru.gardetra.sbis.communicator.generated

import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Текст сообщения, как его отдаёт контроллер сообщений, и статус команды.
 */
class MessageTextResult(
    var messageText: String = "",
    var status: CommandStatus = CommandStatus()
) {
    override fun toString(): String = "MessageTextResult{messageText=$messageText,status=$status}"
}
