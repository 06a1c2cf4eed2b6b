package ru.gardetra.sbis.communicator.crm.conversation.data.mapper

import java.util.UUID
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.generated.Message

/**
 * Маппер сообщений контроллера в сообщения чата CRM.
 *
 * @param currentUserUuid текущий пользователь: сообщения с ним в авторах — исходящие
 */
class CRMMessageMapper(private val currentUserUuid: UUID?) {

    /** Сообщение чата для сообщения контроллера [message] автора [authorUuid]. */
    fun map(message: Message, authorUuid: UUID?): CRMConversationMessage =
        CRMConversationMessage(message, currentUserUuid != null && authorUuid == currentUserUuid)
}
