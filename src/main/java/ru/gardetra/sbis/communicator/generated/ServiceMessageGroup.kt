package ru.gardetra.sbis.communicator.generated

import java.util.UUID

/**
 * Группа сервисных сообщений диалога: пометка о прочтении ставится на всю группу сразу.
 */
class ServiceMessageGroup(
    var firstMessageUuid: UUID = UUID(0L, 0L),
    var lastMessageUuid: UUID = UUID(0L, 0L),
    var count: Int = 0
) {
    override fun toString(): String =
        "ServiceMessageGroup{firstMessageUuid=$firstMessageUuid,lastMessageUuid=$lastMessageUuid,count=$count}"
}
