package ru.gardetra.sbis.communicator.base.conversation.data

import java.util.UUID

/**
 * Данные диалога: идентификатор, признак канала и заголовок.
 */
open class BaseConversationData(
    val conversationUuid: UUID? = null,
    val isChannel: Boolean = false,
    val title: String? = null
)
