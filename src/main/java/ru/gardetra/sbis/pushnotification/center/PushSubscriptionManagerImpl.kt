/*
 * Counts subscribers per push type. The repository is subscribed when a type gains its first
 * subscriber and unsubscribed when it loses its last one. Every method synchronizes on the
 * instance, which keeps the map and the repository calls in step.
 */
package ru.gardetra.sbis.pushnotification.center

import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.PushController
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepository

/**
 * Подписки на типы пушей: первый подписчик типа подписывает тип в репозитории, последний отписывает.
 */
class PushSubscriptionManagerImpl(private val repository: PushNotificationRepository) : PushSubscriptionManager {

    private val subscribers = HashMap<PushType, MutableSet<PushController>>()

    @Synchronized
    override fun addSubscriber(type: PushType, subscriber: PushController) {
        val typeSubscribers = subscribers.getOrPut(type) { LinkedHashSet() }
        // This check runs before the add, so an empty set means a first subscriber. Adding a
        // subscriber who is already present finds a non-empty set and does not call subscribe
        // again.
        if (typeSubscribers.isEmpty()) repository.subscribe(type)
        typeSubscribers += subscriber
    }

    @Synchronized
    override fun removeSubscriber(type: PushType, subscriber: PushController) {
        val typeSubscribers = subscribers[type] ?: return
        // The type is dropped and unsubscribed only when an actual removal empties its set.
        // Removing an unknown subscriber changes nothing.
        if (typeSubscribers.remove(subscriber) && typeSubscribers.isEmpty()) {
            subscribers -= type
            repository.unsubscribe(type)
        }
    }

    @Synchronized
    override fun getSubscribedTypes(): Set<PushType> = subscribers.keys.toSet()
}
