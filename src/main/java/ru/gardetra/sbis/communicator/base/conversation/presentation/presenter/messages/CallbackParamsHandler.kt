package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

/**
 * Обработчик параметров обратного вызова.
 *
 * @param presenter ссылка на основной презентер
 */
internal class CallbackParamsHandler(
    private val presenter: BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>
) : (HashMap<String, String>) -> Unit {

    /**
     * The whole map goes to handleCallbackParams; no key is read or checked here.
     */
    override fun invoke(map: HashMap<String, String>) {
        presenter.handleCallbackParams(map)
    }
}
