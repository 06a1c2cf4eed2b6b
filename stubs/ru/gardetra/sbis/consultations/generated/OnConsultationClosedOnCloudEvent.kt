// Stand-in for the "consultation closed on the cloud" event of the platform's native consultation service (a generated JNI type of a native
// library outside this project): the subscribers of this run are kept in memory and get each event the service emits.
package ru.gardetra.sbis.consultations.generated

import ru.gardetra.sbis.platform.generated.EventSubscribers
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие "консультация закрыта в облаке": колбэки включённых подписок получают его параметры.
 */
class OnConsultationClosedOnCloudEvent {

    private val subscribers = EventSubscribers<OnConsultationClosedOnCloudCallback>()

    /** Подписать [cb] на событие. */
    fun subscribe(cb: OnConsultationClosedOnCloudCallback?): Subscription = subscribers.subscribe(cb)

    /** Разослать событие с [params] подписчикам. */
    fun emit(params: HashMap<String, String>) = subscribers.emit { it.onEvent(params) }
}
