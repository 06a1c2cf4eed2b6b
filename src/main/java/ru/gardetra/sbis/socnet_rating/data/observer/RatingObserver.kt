/*
 * Keeps a copy-on-write list of callbacks and passes each notify() map to every one in it.
 * subscribe() adds a callback and returns a Subscription whose disable() removes it and enable()
 * re-adds it.
 */
package ru.gardetra.sbis.socnet_rating.data.observer

import java.util.concurrent.CopyOnWriteArrayList
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet

/**
 * Обозреватель изменений рейтинга: рассылает параметры изменения включённым подпискам.
 */
open class RatingObserver {

    private val callbacks = CopyOnWriteArrayList<DataRefreshCallbackSocnet>()

    /** Подписать [callback]; подписка включена сразу. */
    fun subscribe(callback: DataRefreshCallbackSocnet): Subscription {
        callbacks += callback
        return object : Subscription() {
            override fun enable() {
                // The membership check keeps repeated enable() calls from adding the callback
                // twice.
                if (callback !in callbacks) callbacks += callback
            }

            override fun disable() {
                callbacks -= callback
            }
        }
    }

    /** Разослать изменение [params]. */
    fun notify(params: HashMap<String, String>) {
        callbacks.forEach { it.execute(params) }
    }
}
