package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.dispatcher

import java.util.UUID

/**
 * Состояние экрана диалога, общее для презентеров диспетчера.
 */
data class BaseConversationState(
    var conversationUuid: UUID? = null,
    var isChannel: Boolean = false,
    var isKeyboardShown: Boolean = false,
    var quotedMessageUuid: UUID? = null
)
