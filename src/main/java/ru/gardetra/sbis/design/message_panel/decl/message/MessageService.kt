package ru.gardetra.sbis.design.message_panel.decl.message

import java.util.UUID
import ru.gardetra.sbis.design.message_panel.decl.MessagePanelUseCase

/**
 * Сервис сообщений панели ввода: чтение сообщения [MESSAGE] и отправка с результатом [RESULT].
 */
interface MessageService<MESSAGE, RESULT> {

    /** Сообщение [messageUuid] для сценария [useCase]. */
    suspend fun getMessage(useCase: MessagePanelUseCase, messageUuid: UUID): MESSAGE?

    /** Текст сообщения [messageUuid] диалога [conversationUuid]. */
    suspend fun getMessageText(messageUuid: UUID, conversationUuid: UUID): String

    /** Отправить [text] получателям [recipientsUuid] по сценарию [useCase]. */
    suspend fun send(useCase: MessagePanelUseCase, text: String, recipientsUuid: List<UUID>): RESULT?
}
