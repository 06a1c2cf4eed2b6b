package ru.gardetra.sbis.communicator.generated

import java.util.UUID

/**
 * Сообщение диалога, как его отдаёт контроллер сообщений; [senderUuid] - его отправитель (null - неизвестен).
 */
class Message(
    var uuid: UUID = UUID(0L, 0L),
    var conversationUuid: UUID? = null,
    var text: String? = null,
    var textForCopy: String? = null,
    var isRead: Boolean = true,
    var senderUuid: UUID? = null
) {
    override fun toString(): String =
        "Message{uuid=$uuid,conversationUuid=$conversationUuid,text=$text,isRead=$isRead,senderUuid=$senderUuid}"
}
