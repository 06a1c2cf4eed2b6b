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

    /** Текст сообщения [messageUuid] диалога [conversationUuid]. */
    abstract fun getMessageText(messageUuid: UUID, conversationUuid: UUID): MessageTextResult

    /** Заменить текст отправленного сообщения [messageUuid] на [text]. */
    abstract fun editMessage(messageUuid: UUID, text: String): MessageResult

    /** Сообщение [messageUuid] из локального кэша в двоичном виде; нет — не закэшировано. */
    abstract fun read(messageUuid: UUID): ByteArray?

    /** Разобрать сообщение из двоичного вида [binary]. */
    abstract fun deserializeFromBinaryToMessage(binary: ByteArray): MessageResult

    /**
     * Запросить список сообщений по [filter]: сразу возвращает то, что есть в локальном кэше,
     * а после синхронизации с облаком приходит событие [dataRefreshed].
     */
    abstract fun list(filter: MessageFilter): HierarchyCollectionOfMessage

    /** Событие обновления данных (в параметрах — `request_id` запроса). */
    abstract fun dataRefreshed(): DataRefreshedMessageControllerEvent

    companion object {
        @JvmStatic
        external fun instance(): MessageController
    }
}
