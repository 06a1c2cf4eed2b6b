/*
 * Wraps the presenter's handling of conversation data changes as a plain function value, so it can
 * be passed wherever a (BaseConversationData) -> Unit is expected.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.base.conversation.data.BaseConversationData

/**
 * Обработчик изменений данных диалога.
 *
 * @param presenter ссылка на основной презентер
 */
internal class ConversationDataChangesHandler(
    private val presenter: BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>
) : (BaseConversationData) -> Unit {

    override fun invoke(data: BaseConversationData) {
        presenter.handleConversationDataChanges(data)
    }
}
