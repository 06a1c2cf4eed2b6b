package ru.gardetra.sbis.news.data.block

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Заблокированные пользователем источники новостей: их новости не показываются в ленте.
 */
class NewsBlockingService {

    private val blocked = LinkedHashSet<String>()
    private val changes = PublishSubject.create<Set<String>>()

    /** Изменения списка заблокированных. */
    val blockedListChangedObservable: Observable<Set<String>>
        get() = changes

    @Synchronized
    fun isBlocked(sourceId: String): Boolean = sourceId in blocked

    /** Заблокировать или разблокировать источник [sourceId]. */
    fun setBlocked(sourceId: String, isBlocked: Boolean) {
        val changed = synchronized(this) { if (isBlocked) blocked.add(sourceId) else blocked.remove(sourceId) }
        if (changed) changes.onNext(synchronized(this) { blocked.toSet() })
    }
}
