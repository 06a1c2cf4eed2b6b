/*
 * Feed filter refresh event source: subscribe accepts a callback, which may be null, and returns a
 * Subscription.
 */
package ru.gardetra.sbis.socnet.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления фильтра ленты.
 */
@JvmSuppressWildcards
abstract class DataRefreshedFeedFilterControllerEvent {

    abstract fun subscribe(cb: DataRefreshedFeedFilterControllerCallback?): Subscription
}
