package ru.gardetra.sbis.catalog_common

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent

/**
 * Шина событий навигации между экранами каталога: отправленное событие получают текущие подписчики.
 */
class ExternalNavigationEvents {

    private val subject = PublishSubject.create<NavigationEvent>()

    /** События навигации. */
    val observable: Observable<NavigationEvent>
        get() = subject

    /** Отправить событие [event] подписчикам. */
    fun sendNavigationEvent(event: NavigationEvent) {
        subject.onNext(event)
    }
}
