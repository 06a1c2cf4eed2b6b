/*
 * Reports where a queued message went: its conversation and message ids, both null by default, and
 * the command status.
 */
package ru.gardetra.sbis.communicator.generated

import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Результат постановки сообщения в очередь отправки.
 */
class SendMessageResult(
    var conversationUuid: UUID? = null,
    var messageUuid: UUID? = null,
    var status: CommandStatus = CommandStatus()
) {
    override fun toString(): String =
        "SendMessageResult{conversationUuid=$conversationUuid,messageUuid=$messageUuid,status=$status}"
}
