package ru.gardetra.sbis.news.util

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.news.util.revision.Revision

/**
 * Сессия чтения ленты: идентификатор итерации чтения и ревизии черновиков опросов, сделанных в ней.
 */
class NewsSessionHelper {

    @Volatile
    private var sessionId: String? = null
    private val revisions = ConcurrentHashMap<String, Revision>()

    fun hasActiveSession(): Boolean = sessionId != null

    fun newSession() {
        sessionId = UUID.randomUUID().toString()
        revisions.clear()
    }

    fun closeSession() {
        sessionId = null
        revisions.clear()
    }

    /** Идентификатор сессии, пустой без активной сессии. */
    fun getSessionId(): String = sessionId.orEmpty()

    /** Запомнить ревизию [revision] черновика опроса [interviewId]. */
    fun setCurrentRevision(interviewId: String, revision: Revision) {
        revisions[interviewId] = revision
    }

    fun getCurrentRevision(interviewId: String): Revision? = revisions[interviewId]
}
