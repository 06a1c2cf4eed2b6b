package ru.gardetra.sbis.communicator.crm.conversation.data

import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageFilter

/**
 * Хранилище коллекции сообщений чата CRM поверх контроллера сообщений платформы:
 * порция сообщений по фильтру читается из контроллера при каждом запросе.
 *
 * @param controller контроллер сообщений платформы
 */
internal class CRMConversationCollectionStorage(
    private val controller: MessageController
) : ConversationCollectionStorage {

    private var filter: MessageCollectionFilter? = null

    override suspend fun init(filter: MessageCollectionFilter) {
        this.filter = filter
    }

    override suspend fun get(): HierarchyCollectionOfMessage =
        filter?.let(::load) ?: HierarchyCollectionOfMessage()

    override suspend fun changeFilter(filter: MessageCollectionFilter): HierarchyCollectionOfMessage {
        this.filter = filter
        return load(filter)
    }

    override fun dispose() {
        filter = null
    }

    /** Порция сообщений, предшествующих якорю фильтра (без якоря — последние сообщения), якорь включается. */
    private fun load(filter: MessageCollectionFilter): HierarchyCollectionOfMessage =
        controller.list(MessageFilter(filter.conversationUuid).apply {
            direction = QueryDirection.TO_OLDER
            fromUuid = filter.anchorMessageUuid
            count = filter.pageSize.toLong()
            includeAnchor = true
            requestId = filter.requestId
        })
}
