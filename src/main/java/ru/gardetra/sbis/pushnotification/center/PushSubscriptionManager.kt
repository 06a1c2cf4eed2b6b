package ru.gardetra.sbis.pushnotification.center

import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.PushController

/**
 * Подписки на типы пушей: тип подписан, пока у него есть хотя бы один подписчик.
 */
interface PushSubscriptionManager {

    fun addSubscriber(type: PushType, subscriber: PushController)

    fun removeSubscriber(type: PushType, subscriber: PushController)

    /** Типы пушей, у которых есть подписчики. */
    fun getSubscribedTypes(): Set<PushType>
}
