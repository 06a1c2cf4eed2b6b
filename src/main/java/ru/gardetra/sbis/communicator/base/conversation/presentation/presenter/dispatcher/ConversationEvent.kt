package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.dispatcher

import java.util.UUID

/**
 * События экрана диалога, которые рассылает диспетчер.
 */
sealed class ConversationEvent {

    /** Пользователь начал отвечать на сообщение [messageUuid]. */
    data class QuoteMessage(val messageUuid: UUID) : ConversationEvent()

    /** Сообщение отправлено. */
    object MessageSent : ConversationEvent()

    /** Диалог закрыт. */
    object ConversationClosed : ConversationEvent()
}
