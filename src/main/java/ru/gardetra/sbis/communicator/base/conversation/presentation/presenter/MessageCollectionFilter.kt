package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter

import java.util.UUID

/**
 * Фильтр коллекции сообщений диалога.
 *
 * @property conversationUuid диалог
 * @property anchorMessageUuid сообщение, вокруг которого строится коллекция, null — последние сообщения
 * @property pageSize размер порции
 * @property requestId запрос коллекции: он приходит в событии обновления, когда контроллер синхронизирует сообщения
 */
data class MessageCollectionFilter(
    val conversationUuid: UUID?,
    val anchorMessageUuid: UUID? = null,
    val pageSize: Int = 0,
    val requestId: String? = null
)
