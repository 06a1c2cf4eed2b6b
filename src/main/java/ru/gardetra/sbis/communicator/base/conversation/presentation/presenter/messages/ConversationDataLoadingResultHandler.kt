/*
 * Turns the presenter's handling of interactor data-loading results into a function value that
 * fits wherever a (BaseConversationDataResult) -> Unit is needed.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.base.conversation.interactor.BaseConversationInteractor

/**
 * Обработчик результатов загрузки данных диалога.
 *
 * @param presenter ссылка на основной презентер
 */
internal class ConversationDataLoadingResultHandler(
    private val presenter: BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>
) : (BaseConversationInteractor.BaseConversationDataResult) -> Unit {

    override fun invoke(result: BaseConversationInteractor.BaseConversationDataResult) {
        // Passes the result on unchanged, since the handler keeps no state of its own.
        presenter.processConversationDataLoadingResult(result)
    }
}
