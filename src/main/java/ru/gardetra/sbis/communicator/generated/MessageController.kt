package ru.gardetra.sbis.communicator.generated

import java.util.ArrayList
import java.util.UUID

/**
 * Контроллер сообщений платформы (нативная библиотека платформы).
 */
abstract class MessageController {

    /**
     * Поставить сообщение с текстом [text] в очередь отправки в диалог [conversationUuid].
     * Пустые аргументы — нет папки, документа, вложений, ответа, цитаты, сервисного объекта и запроса.
     */
    abstract fun enqueueMessage2(
        conversationUuid: UUID?,
        folderUuid: UUID?,
        text: String,
        documentUuid: UUID?,
        recipients: ArrayList<UUID>,
        attachments: ArrayList<String>?,
        answeredMessageUuid: UUID?,
        quotedMessageUuid: UUID?,
        serviceObject: String?,
        requestId: String?
    ): SendMessageResult

    /** Пометить сообщения [messages] диалога [conversationUuid] прочитанными. */
    abstract fun markMessagesAsRead(conversationUuid: UUID, messages: ArrayList<UUID>)

    companion object {
        @JvmStatic
        external fun instance(): MessageController
    }
}
