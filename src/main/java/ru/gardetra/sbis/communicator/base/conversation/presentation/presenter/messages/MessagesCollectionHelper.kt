package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import java.util.UUID

/**
 * Помощник коллекции сообщений диалога: помнит целевое сообщение (к которому листается список)
 * и идентификатор активного запроса коллекции.
 */
class MessagesCollectionHelper {

    /** Сообщение, к которому нужно перейти в списке, null если перехода нет. */
    var targetMessageUuid: UUID? = null
        private set

    /** Идентификатор запроса, ответ на который ещё ожидается, null если запроса нет. */
    var activeRequestId: String? = null
        private set

    /** Начать переход к сообщению [messageUuid] запросом [requestId]. */
    fun setTarget(messageUuid: UUID?, requestId: String?) {
        targetMessageUuid = messageUuid
        activeRequestId = requestId
    }

    /** Забыть целевое сообщение и активный запрос. */
    fun clearTarget() {
        targetMessageUuid = null
        activeRequestId = null
    }

    /** Отменить ожидание активного запроса, целевое сообщение сохраняется. */
    fun cancelActiveRequestId() {
        activeRequestId = null
    }

    /** Относятся ли параметры колбэка [params] к активному запросу. */
    fun isActiveRequest(params: Map<String, String>): Boolean =
        activeRequestId != null && params[REQUEST_ID_KEY] == activeRequestId

    companion object {
        /** Ключ идентификатора запроса в параметрах колбэка. */
        const val REQUEST_ID_KEY = "request_id"
    }
}
