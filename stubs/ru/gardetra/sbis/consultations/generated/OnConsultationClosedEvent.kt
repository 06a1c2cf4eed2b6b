// Stand-in for the "consultation closed" event of the platform's native consultation service (a generated JNI type of a native
// library outside this project): the subscribers of this run are kept in memory and get each event the service emits.
package ru.gardetra.sbis.consultations.generated

import ru.gardetra.sbis.platform.generated.EventSubscribers
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие "консультация закрыта": колбэки включённых подписок получают его параметры.
 */
class OnConsultationClosedEvent {

    private val subscribers = EventSubscribers<OnConsultationClosedCallback>()

    /** Подписать [cb] на событие. */
    fun subscribe(cb: OnConsultationClosedCallback?): Subscription = subscribers.subscribe(cb)

    /** Разослать событие с [params] подписчикам. */
    fun emit(params: HashMap<String, String>) = subscribers.emit { it.onEvent(params) }
}
