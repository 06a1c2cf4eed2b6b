/*
 * Stand-in for the platform's native message controller (a generated JNI service of the communicator library, not
 * part of this project). It keeps the messages of this run in memory: the "cloud" holds every message that arrived
 * ([put]) or was sent, the local cache holds what a list request has synced from it. Lists are read from the cache,
 * then the conversation is synced and the refresh event carries the request id, as the native controller does. A sent
 * message is from the user the platform reports ([currentUserUuid]); a sent or arrived message's refresh event names
 * the changed dialog.
 */
package ru.gardetra.sbis.communicator.generated

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.platform.generated.EventSubscribers
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Контроллер сообщений платформы.
 */
class MessageController private constructor() {

    /** Облако: сообщения в порядке прихода. */
    private val cloud = LinkedHashMap<UUID, Message>()

    /** Локальный кэш: сообщения, синхронизированные с облаком. */
    private val cache = LinkedHashMap<UUID, Message>()

    private val refreshed = EventSubscribers<DataRefreshedMessageControllerCallback>()

    /** Текущий пользователь, о котором сообщает платформа: отправитель сообщений, отправленных через контроллер. */
    @Volatile
    var currentUserUuid: UUID? = null

    /** Есть ли связь с облаком: без неё синхронизация не проходит и событие сообщает ошибку сети. */
    @Volatile
    var isOnline: Boolean = true

    /**
     * Сообщение [message] пришло в облако: событие обновления сообщает об изменении его диалога, в кэш оно попадёт
     * со следующей синхронизацией диалога.
     */
    fun put(message: Message) {
        synchronized(this) { cloud[message.uuid] = message.copy() }
        message.conversationUuid?.let { dialog -> refreshed.emit { it.onEvent(hashMapOf(THEME_CHANGED to dialog.toString())) } }
    }

    /**
     * Поставить сообщение с текстом [text] в очередь отправки в диалог [conversationUuid]: оно сразу есть в кэше
     * и уходит в облако, а событие обновления сообщает об изменении диалога. Без диалога сообщение не отправляется.
     */
    fun enqueueMessage2(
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
    ): SendMessageResult {
        if (conversationUuid == null) {
            return SendMessageResult(status = CommandStatus(ErrorCode.OTHER_ERROR, "No conversation to send to"))
        }
        val message = Message(UUID.randomUUID(), conversationUuid, text, text, isRead = true, senderUuid = currentUserUuid)
        synchronized(this) {
            cache[message.uuid] = message
            cloud[message.uuid] = message.copy()
        }
        refreshed.emit { it.onEvent(hashMapOf(THEME_CHANGED to conversationUuid.toString())) }
        return SendMessageResult(conversationUuid, message.uuid)
    }

    /** Пометить сообщения [messages] диалога [conversationUuid] прочитанными в кэше и в облаке. */
    @Synchronized
    fun markMessagesAsRead(conversationUuid: UUID, messages: ArrayList<UUID>) {
        messages.forEach { uuid ->
            listOf(cache[uuid], cloud[uuid]).forEach { if (it?.conversationUuid == conversationUuid) it.isRead = true }
        }
    }

    /** Текст сообщения [messageUuid] диалога [conversationUuid] из кэша. */
    @Synchronized
    fun getMessageText(messageUuid: UUID, conversationUuid: UUID): MessageTextResult {
        val message = cache[messageUuid]?.takeIf { it.conversationUuid == conversationUuid }
            ?: return MessageTextResult(status = notFound(messageUuid))
        return MessageTextResult(message.text.orEmpty())
    }

    /** Заменить текст сообщения [messageUuid] на [text] в кэше и в облаке. */
    @Synchronized
    fun editMessage(messageUuid: UUID, text: String): MessageResult {
        val message = cache[messageUuid] ?: return MessageResult(status = notFound(messageUuid))
        message.text = text
        message.textForCopy = text
        cloud[messageUuid] = message.copy()
        return MessageResult(message.copy())
    }

    /** Сообщение [messageUuid] из кэша в двоичном виде; null — в кэше его нет. */
    @Synchronized
    fun read(messageUuid: UUID): ByteArray? {
        val message = cache[messageUuid] ?: return null
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).use { out ->
            out.writeUTF(message.uuid.toString())
            out.writeUTF(message.conversationUuid?.toString().orEmpty())
            out.writeUTF(message.text.orEmpty())
            out.writeUTF(message.textForCopy.orEmpty())
            out.writeBoolean(message.isRead)
            out.writeUTF(message.senderUuid?.toString().orEmpty())
        }
        return bytes.toByteArray()
    }

    /** Сообщение из двоичного вида [binary] метода [read]. */
    fun deserializeFromBinaryToMessage(binary: ByteArray): MessageResult = DataInputStream(ByteArrayInputStream(binary)).use {
        MessageResult(Message(UUID.fromString(it.readUTF()), it.readUTF().ifEmpty { null }?.let(UUID::fromString),
            it.readUTF(), it.readUTF(), it.readBoolean(), it.readUTF().ifEmpty { null }?.let(UUID::fromString)))
    }

    /**
     * Порция сообщений диалога по [filter] из кэша (от старых к новым), затем синхронизация диалога с облаком и
     * событие [dataRefreshed] с `request_id` фильтра (без связи — с `network_error`).
     */
    fun list(filter: MessageFilter): HierarchyCollectionOfMessage {
        val page = synchronized(this) { page(filter) }
        val params = hashMapOf(REQUEST_ID to filter.requestId.orEmpty())
        if (isOnline) {
            synchronized(this) {
                cloud.values.filter { it.conversationUuid == filter.conversationUuid && it.uuid !in cache }
                    .forEach { cache[it.uuid] = it.copy() }
            }
        } else {
            params[NETWORK_ERROR] = ""
        }
        refreshed.emit { it.onEvent(HashMap(params)) }
        return page
    }

    /** Событие обновления данных. */
    fun dataRefreshed(): DataRefreshedMessageControllerEvent = object : DataRefreshedMessageControllerEvent() {
        override fun subscribe(cb: DataRefreshedMessageControllerCallback?): Subscription = refreshed.subscribe(cb)
    }

    private fun page(filter: MessageFilter): HierarchyCollectionOfMessage {
        // Порядок - порядок прихода в облако
        val all = cloud.keys.mapNotNull { cache[it] }.filter { it.conversationUuid == filter.conversationUuid }
        val anchor = all.indexOfFirst { it.uuid == filter.fromUuid }.takeIf { filter.fromUuid != null }
        val count = if (filter.count > 0) filter.count.toInt() else all.size
        val (from, to) = when {
            anchor == -1 -> 0 to 0
            filter.direction == QueryDirection.TO_NEWER -> (anchor ?: -1).let { a ->
                val start = if (filter.includeAnchor || anchor == null) a.coerceAtLeast(0) else a + 1
                start to (start + count).coerceAtMost(all.size)
            }
            filter.direction == QueryDirection.TO_OLDER -> (anchor ?: all.size).let { a ->
                val end = if (filter.includeAnchor && anchor != null) a + 1 else a
                (end - count).coerceAtLeast(0) to end
            }
            else -> (anchor ?: all.size).let { a ->
                (a - count / 2).coerceAtLeast(0).let { it to (it + count).coerceAtMost(all.size) }
            }
        }
        return HierarchyCollectionOfMessage(all.subList(from, to).mapTo(ArrayList()) { it.copy() }, from > 0, to < all.size)
    }

    private fun notFound(uuid: UUID) = CommandStatus(ErrorCode.MESSAGE_ID_NOT_FOUND, "No message $uuid")

    private fun Message.copy() = Message(uuid, conversationUuid, text, textForCopy, isRead, senderUuid)

    /** Забыть все сообщения, подписчиков и текущего пользователя, вернуть связь с облаком. */
    @Synchronized
    fun reset() {
        cloud.clear()
        cache.clear()
        refreshed.clear()
        currentUserUuid = null
        isOnline = true
    }

    companion object {
        private const val REQUEST_ID = "request_id"
        private const val NETWORK_ERROR = "network_error"
        private const val THEME_CHANGED = "theme_changed"
        private val INSTANCE = MessageController()

        /** Контроллер платформы (один на процесс). */
        @JvmStatic
        fun instance(): MessageController = INSTANCE
    }
}
