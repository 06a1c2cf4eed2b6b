/*
 * Logs the subscribe, next, complete and error signals of a SocketEvent stream through Timber,
 * prefixed with the given tag; errors are logged as warnings with their stack trace.
 */
package ru.gardetra.sbis.videocall.data.network.chanel.controller.events

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import timber.log.Timber

class EventsLogger(tag: String) : Subscriber<SocketEvent> {

    /**
     * Format string whose %s receives each log message, for example "chanel: Subscribe" for the
     * tag "chanel".
     */
    private val TAG: String = "$tag: %s"

    override fun onComplete() {
        Timber.d(TAG, "Complete")
    }

    override fun onSubscribe(s: Subscription) {
        Timber.d(TAG, "Subscribe")
    }

    override fun onNext(event: SocketEvent) {
        Timber.d(TAG, event.toString())
    }

    override fun onError(e: Throwable) {
        Timber.w(TAG, e.stackTraceToString())
    }
}
