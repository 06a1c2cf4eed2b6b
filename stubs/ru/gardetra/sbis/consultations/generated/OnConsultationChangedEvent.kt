// Stand-in for the "consultation changed" event of the platform's native consultation service (a generated JNI type of a native
// library outside this project): the subscribers of this run are kept in memory and get each event the service emits.
package ru.gardetra.sbis.consultations.generated

import ru.gardetra.sbis.platform.generated.EventSubscribers
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие "консультация изменилась": колбэки включённых подписок получают его параметры.
 */
class OnConsultationChangedEvent {

    private val subscribers = EventSubscribers<OnConsultationChangedCallback>()

    /** Подписать [cb] на событие. */
    fun subscribe(cb: OnConsultationChangedCallback?): Subscription = subscribers.subscribe(cb)

    /** Разослать событие с [params] подписчикам. */
    fun emit(params: HashMap<String, String>) = subscribers.emit { it.onEvent(params) }
}
