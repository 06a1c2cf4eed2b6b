package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

/**
 * Обработчик ошибок загрузки данных диалога.
 *
 * @param presenter ссылка на основной презентер
 */
internal class ConversationDataLoadingErrorHandler(
    private val presenter: BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>
) : (Throwable) -> Unit {

    /**
     * Hands every Throwable to the presenter; nothing is caught or filtered here.
     */
    override fun invoke(e: Throwable) {
        presenter.processConversationDataLoadingError(e)
    }
}
