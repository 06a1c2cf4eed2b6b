// Stand-in for the platform library's event subscriber list (native code outside this project): the callbacks
// subscribed to one controller event, each behind its switchable Subscription.
package ru.gardetra.sbis.platform.generated

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Подписчики события контроллера: событие получают колбэки включённых подписок, в порядке подписки.
 */
class EventSubscribers<CB : Any> {

    private val callbacks = CopyOnWriteArrayList<Pair<CB, Subscription>>()

    /** Подписать [callback]; без колбэка подписка ничего не получает. */
    fun subscribe(callback: CB?): Subscription = Subscription().also { if (callback != null) callbacks += callback to it }

    /** Подписать [callback] без подписки, которой его можно выключить: он получает каждое событие. */
    fun subscribeUnmanaged(callback: CB?) {
        subscribe(callback)
    }

    /** Есть ли подписчики. */
    fun hasSubscriptions(): Boolean = callbacks.isNotEmpty()

    /** Передать событие [deliver] каждому колбэку включённой подписки. */
    fun emit(deliver: (CB) -> Unit) = callbacks.filter { it.second.isEnabled }.forEach { deliver(it.first) }

    /** Забыть всех подписчиков. */
    fun clear() = callbacks.clear()
}
