package ru.gardetra.sbis.communicator.base.conversation.interactor

import ru.gardetra.sbis.communicator.base.conversation.data.BaseConversationData

/**
 * Интерактор диалога: загружает данные диалога.
 */
interface BaseConversationInteractor {

    /**
     * Результат загрузки данных диалога.
     *
     * @property data загруженные данные, null если диалог не найден
     * @property fromCache данные прочитаны из кэша, а не с облака
     */
    open class BaseConversationDataResult(
        val data: BaseConversationData?,
        val fromCache: Boolean = false
    )
}
