/*
 * Exposes the presenter's conversation event handling as a (ConversationEvent) -> Unit function
 * value, and each call forwards one event to the presenter.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.dispatcher.ConversationEvent

/**
 * Обработчик событий диалога.
 *
 * @param presenter ссылка на основной презентер
 */
internal class ConversationEventHandler(
    private val presenter: BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>
) : (ConversationEvent) -> Unit {

    override fun invoke(event: ConversationEvent) {
        presenter.handleConversationEvent(event)
    }
}
