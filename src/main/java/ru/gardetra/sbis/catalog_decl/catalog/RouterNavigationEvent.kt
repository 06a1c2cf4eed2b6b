package ru.gardetra.sbis.catalog_decl.catalog

import io.reactivex.Observable

/**
 * Шина событий навигации для роутера каталога.
 */
interface RouterNavigationEvent {

    /** События навигации. */
    val events: Observable<NavigationEvent>

    /** Отправить событие [event] роутеру. */
    fun send(event: NavigationEvent)
}
