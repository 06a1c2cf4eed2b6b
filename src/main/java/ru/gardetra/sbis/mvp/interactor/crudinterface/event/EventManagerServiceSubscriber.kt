package ru.gardetra.sbis.mvp.interactor.crudinterface.event

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Подписка на события менеджера событий платформы: события доставляются в [publish] и раздаются подписчикам по имени.
 */
class EventManagerServiceSubscriber(context: Context) {

    private val appContext = context.applicationContext
    private val listeners = ConcurrentHashMap<String, CopyOnWriteArrayList<(Map<String, String>) -> Unit>>()

    /**
     * Подписать [listener] на событие [eventName]; возвращает отписку.
     */
    fun subscribe(eventName: String, listener: (Map<String, String>) -> Unit): () -> Unit {
        listeners.getOrPut(eventName) { CopyOnWriteArrayList() }.add(listener)
        return { listeners[eventName]?.remove(listener) }
    }

    /**
     * Доставить событие [eventName] с данными [data] подписчикам.
     */
    fun publish(eventName: String, data: Map<String, String> = emptyMap()) {
        listeners[eventName]?.forEach { it(data) }
    }
}
