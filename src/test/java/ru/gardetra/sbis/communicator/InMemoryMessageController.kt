package ru.gardetra.sbis.communicator

import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerEvent
import ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.MessageTextResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.platform.generated.Subscription

/** Контроллер сообщений для тестов: локальный кэш, "сервер" и событие обновления в памяти. */
open class InMemoryMessageController : MessageController() {
    val cache = mutableMapOf<UUID, Message>()
    val server = mutableMapOf<UUID, Message>()
    private val callbacks = mutableListOf<Pair<DataRefreshedMessageControllerCallback, Subscription>>()

    override fun enqueueMessage2(conversationUuid: UUID?, folderUuid: UUID?, text: String, documentUuid: UUID?,
                                 recipients: ArrayList<UUID>, attachments: ArrayList<String>?, answeredMessageUuid: UUID?,
                                 quotedMessageUuid: UUID?, serviceObject: String?, requestId: String?): SendMessageResult {
        val message = Message(UUID.randomUUID(), conversationUuid, text)
        cache[message.uuid] = message
        return SendMessageResult(conversationUuid, message.uuid)
    }
    override fun markMessagesAsRead(conversationUuid: UUID, messages: ArrayList<UUID>) {
        messages.forEach { cache[it]?.isRead = true }
    }
    override fun getMessageText(messageUuid: UUID, conversationUuid: UUID) = MessageTextResult(cache[messageUuid]?.text.orEmpty())
    override fun editMessage(messageUuid: UUID, text: String) = MessageResult(cache[messageUuid]?.also { it.text = text })
    override fun read(messageUuid: UUID): ByteArray? = if (messageUuid in cache) messageUuid.toString().toByteArray() else null
    override fun deserializeFromBinaryToMessage(binary: ByteArray) = MessageResult(cache[UUID.fromString(String(binary))])
    override fun list(filter: MessageFilter): HierarchyCollectionOfMessage {
        server[filter.fromUuid]?.let { cache[it.uuid] = it }
        refreshed(hashMapOf("request_id" to filter.requestId.orEmpty()))
        val items = cache.values.filter { it.conversationUuid == filter.conversationUuid }
        return HierarchyCollectionOfMessage(ArrayList(if (filter.count > 0) items.takeLast(filter.count.toInt()) else items))
    }
    /** Разослать событие обновления данных с параметрами [params]. */
    fun refreshed(params: HashMap<String, String>) =
        callbacks.toList().filter { it.second.isEnabled }.forEach { it.first.onEvent(params) }
    override fun dataRefreshed() = object : DataRefreshedMessageControllerEvent() {
        override fun subscribe(cb: DataRefreshedMessageControllerCallback?): Subscription =
            Subscription().also { if (cb != null) callbacks += cb to it }
    }
}
