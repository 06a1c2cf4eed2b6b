package ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber

/**
 * Хранит подписки на события платформы, чтобы отписаться от всех разом.
 */
class SubscriptionManager(private val subscriber: EventManagerServiceSubscriber) {

    private val unsubscribers = mutableListOf<() -> Unit>()

    /** Подписаться на событие [eventName]. */
    @Synchronized
    fun subscribe(eventName: String, listener: (Map<String, String>) -> Unit) {
        unsubscribers += subscriber.subscribe(eventName, listener)
    }

    /** Отписаться от всех событий. */
    @Synchronized
    fun unsubscribeAll() {
        unsubscribers.forEach { it() }
        unsubscribers.clear()
    }
}
