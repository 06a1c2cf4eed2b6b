package ru.gardetra.sbis.communicator.generated

import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Фильтр списка сообщений диалога [conversationUuid] для контроллера сообщений.
 */
class MessageFilter(var conversationUuid: UUID? = null) {

    /** Направление выборки от якоря [fromUuid]. */
    var direction: QueryDirection = QueryDirection.TO_OLDER

    /** Сообщение-якорь выборки; нет — от начала диалога. */
    var fromUuid: UUID? = null

    /** Сколько сообщений запросить. */
    var count: Long = 0L

    /** Включать ли якорь в результат. */
    var includeAnchor: Boolean = false

    /** Идентификатор запроса, который приходит в событии обновления данных. */
    var requestId: String? = null

    override fun toString(): String =
        "MessageFilter{conversationUuid=$conversationUuid,direction=$direction,fromUuid=$fromUuid," +
            "count=$count,includeAnchor=$includeAnchor,requestId=$requestId}"
}
