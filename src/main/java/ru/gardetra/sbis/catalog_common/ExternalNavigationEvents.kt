package ru.gardetra.sbis.catalog_common

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Шина навигационных событий между экранами каталога.
 */
class ExternalNavigationEvents {

    private val subject = PublishSubject.create<Any>().toSerialized()

    /** События для подписчиков. */
    val observable: Observable<Any>
        get() = subject

    /** Отправить событие [event] всем подписчикам. */
    fun sendNavigationEvent(event: Any) = subject.onNext(event)
}
