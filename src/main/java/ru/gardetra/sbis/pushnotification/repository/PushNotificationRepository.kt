package ru.gardetra.sbis.pushnotification.repository

import ru.gardetra.sbis.pushnotification.PushType

/**
 * Репозиторий пушей: подписки на типы пушей и уже обработанные пуши.
 */
interface PushNotificationRepository {

    /** Подписаться на пуши типа [type]. */
    fun subscribe(type: PushType)

    /** Отписаться от пушей типа [type]. */
    fun unsubscribe(type: PushType)

    /** Типы пушей, на которые есть подписка. */
    fun getSubscribedTypes(): Set<PushType>

    /** Отметить пуш [id] обработанным; false — пуш уже был обработан. */
    fun markHandled(id: String): Boolean
}
