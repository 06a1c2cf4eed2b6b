// Stand-in for the "chain rating refreshed" event of the platform's native review manager (a generated JNI type of a native
// library outside this project): the subscribers of this run are kept in memory and get each event the service emits.
package ru.gardetra.sbis.reviews.generated

import ru.gardetra.sbis.platform.generated.EventSubscribers
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие "рейтинг сети обновился": колбэки включённых подписок получают его параметры.
 */
class ChainRatingRefreshedEvent {

    private val subscribers = EventSubscribers<ChainRatingRefreshedCallback>()

    /** Подписать [cb] на событие. */
    fun subscribe(cb: ChainRatingRefreshedCallback?): Subscription = subscribers.subscribe(cb)

    /** Разослать событие с [params] подписчикам. */
    fun emit(params: HashMap<String, String>) = subscribers.emit { it.onEvent(params) }
}
