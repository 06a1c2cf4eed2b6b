package ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Хранит подписки на события платформы, чтобы отписаться от всех разом.
 */
class SubscriptionManager(private val subscriber: EventManagerServiceSubscriber) {

    private val unsubscribers = mutableListOf<() -> Unit>()
    private val managed = mutableListOf<Pair<String?, Subscription>>()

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
        managed.forEach { it.second.disable() }
        managed.clear()
    }

    /**
     * Взять подписку контроллера [subscription] под управление: она выключается в [unsubscribeAll].
     * Подписка с тем же непустым ключом [key] заменяет прежнюю.
     */
    @Synchronized
    fun manage(key: String?, subscription: Subscription?) {
        subscription ?: return
        if (key != null) {
            managed.filter { it.first == key }.forEach { it.second.disable() }
            managed.removeAll { it.first == key }
        }
        managed += key to subscription
    }

    /** Набор событий, на которые подписывается один получатель. */
    fun batch(): Batch = Batch()

    /**
     * Набор событий: имена событий собираются, затем все подписываются на одного получателя.
     */
    inner class Batch internal constructor() {

        private val eventNames = LinkedHashSet<String>()

        /** Добавить событие [eventName] в набор. */
        fun subscribeOn(eventName: String): Batch = apply { eventNames += eventName }

        /** Подписать [receiver] на события набора. */
        fun subscribe(receiver: (EventData) -> Unit) {
            eventNames.forEach { name -> subscribe(name) { data -> receiver(EventData(name, data)) } }
        }
    }
}
