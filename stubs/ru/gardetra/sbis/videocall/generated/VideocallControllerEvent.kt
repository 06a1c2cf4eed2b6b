// Stand-in for the native video-call controller's event objects (platform library outside this
// project): holds the subscribed callbacks and delivers to those whose subscription is enabled.
package ru.gardetra.sbis.videocall.generated

import java.util.concurrent.CopyOnWriteArrayList
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие контроллера видеозвонков с подписками на него.
 */
class VideocallControllerEvent<C : Any> {

    private val subscribers = CopyOnWriteArrayList<Pair<C, Subscription>>()

    /** Подписать колбэк; подписка активна, пока не выключена. */
    fun subscribe(cb: C): Subscription {
        val subscription = Subscription()
        subscribers.add(cb to subscription)
        return subscription
    }

    /** Есть ли активные подписки. */
    fun hasSubscriptions(): Boolean = subscribers.any { it.second.isEnabled }

    /** Доставить событие всем активным подпискам. */
    fun emit(action: (C) -> Unit) {
        subscribers.filter { it.second.isEnabled }.forEach { action(it.first) }
    }
}
