/*
 * Event that callers subscribe a callback to; subscribe returns a Subscription for that
 * registration.
 */
package ru.gardetra.sbis.communicator.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления данных контроллера сообщений.
 */
@JvmSuppressWildcards
abstract class DataRefreshedMessageControllerEvent {

    abstract fun subscribe(cb: DataRefreshedMessageControllerCallback?): Subscription
}
