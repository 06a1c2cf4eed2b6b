package ru.gardetra.sbis.communicator.base.conversation.presentation.crud

import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage

/**
 * Хранилище коллекции сообщений диалога: создаёт коллекцию по фильтру и пересоздаёт её при смене фильтра.
 */
interface ConversationCollectionStorage {

    /** Создать коллекцию по фильтру [filter]. */
    suspend fun init(filter: MessageCollectionFilter)

    /** Текущая коллекция. */
    suspend fun get(): HierarchyCollectionOfMessage

    /** Пересоздать коллекцию по новому фильтру [filter] и вернуть её. */
    suspend fun changeFilter(filter: MessageCollectionFilter): HierarchyCollectionOfMessage

    /** Освободить коллекцию. */
    fun dispose()
}
