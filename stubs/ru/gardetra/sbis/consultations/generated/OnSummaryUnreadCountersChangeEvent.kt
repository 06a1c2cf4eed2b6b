// Stand-in for the "unread counter changed" event of the platform's native consultation service (a generated JNI type of a native
// library outside this project): the subscribers of this run are kept in memory and get each event the service emits.
package ru.gardetra.sbis.consultations.generated

import ru.gardetra.sbis.platform.generated.EventSubscribers
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие "изменился общий счётчик непрочитанных": колбэки включённых подписок получают его число непрочитанных.
 */
class OnSummaryUnreadCountersChangeEvent {

    private val subscribers = EventSubscribers<OnSummaryUnreadCountersChangeCallback>()

    /** Подписать [cb] на событие. */
    fun subscribe(cb: OnSummaryUnreadCountersChangeCallback?): Subscription = subscribers.subscribe(cb)

    /** Разослать событие с [count] подписчикам. */
    fun emit(count: Int) = subscribers.emit { it.onEvent(count) }
}
