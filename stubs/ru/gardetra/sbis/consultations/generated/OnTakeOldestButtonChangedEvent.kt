// Stand-in for the "take-oldest button changed" event of the platform's native consultation service (a generated JNI type of a native
// library outside this project): the subscribers of this run are kept in memory and get each event the service emits.
package ru.gardetra.sbis.consultations.generated

import ru.gardetra.sbis.platform.generated.EventSubscribers
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие "изменилась видимость кнопки «взять старейшую»": колбэки включённых подписок получают его видимость кнопки.
 */
class OnTakeOldestButtonChangedEvent {

    private val subscribers = EventSubscribers<OnTakeOldestButtonChangedCallback>()

    /** Подписать [cb] на событие. */
    fun subscribe(cb: OnTakeOldestButtonChangedCallback?): Subscription = subscribers.subscribe(cb)

    /** Разослать событие с [isVisible] подписчикам. */
    fun emit(isVisible: Boolean) = subscribers.emit { it.onEvent(isVisible) }
}
