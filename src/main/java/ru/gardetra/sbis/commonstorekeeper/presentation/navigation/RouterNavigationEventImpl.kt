/*
 * A bus for router navigation events. send delivers an event only to those subscribed to events at
 * that moment, and later subscribers get nothing earlier.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.navigation

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent

/**
 * Шина навигации роутера: событие получают текущие подписчики.
 */
class RouterNavigationEventImpl : RouterNavigationEvent {

    /**
     * Serialized, so sends from several threads reach subscribers one at a time.
     */
    private val subject = PublishSubject.create<NavigationEvent>().toSerialized()

    override val events: Observable<NavigationEvent>
        get() = subject

    override fun send(event: NavigationEvent) = subject.onNext(event)
}
