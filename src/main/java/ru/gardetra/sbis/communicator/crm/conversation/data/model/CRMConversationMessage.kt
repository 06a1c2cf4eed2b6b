package ru.gardetra.sbis.communicator.crm.conversation.data.model

import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.generated.Message

/**
 * Сообщение чата CRM.
 *
 * @property isOutgoing сообщение написал текущий пользователь
 */
class CRMConversationMessage(
    override val message: Message,
    val isOutgoing: Boolean
) : BaseConversationMessage(message)
