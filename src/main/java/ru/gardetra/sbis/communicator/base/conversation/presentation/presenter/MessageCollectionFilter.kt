package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter

import java.util.UUID

/**
 * Фильтр коллекции сообщений диалога.
 *
 * @property conversationUuid диалог
 * @property anchorMessageUuid сообщение, вокруг которого строится коллекция, null — последние сообщения
 * @property pageSize размер порции
 */
data class MessageCollectionFilter(
    val conversationUuid: UUID?,
    val anchorMessageUuid: UUID? = null,
    val pageSize: Int = 0
)
