package ru.gardetra.sbis.consultations.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@JvmSuppressWildcards
abstract class OnSummaryUnreadCountersChangeEvent {
    abstract fun subscribe(cb: OnSummaryUnreadCountersChangeCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnSummaryUnreadCountersChangeCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy: OnSummaryUnreadCountersChangeEvent {
        private var nativeRef: Long
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            val destroy = destroyed.getAndSet(true)
            if (!destroy) {
                nativeDestroy(this.nativeRef)
            }
        }

        override fun subscribe(cb: OnSummaryUnreadCountersChangeCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, cb)
        }
        override fun subscribeUnmanaged(cb: OnSummaryUnreadCountersChangeCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, cb)
        }
        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_subscribe(_nativeRef: Long, cb: OnSummaryUnreadCountersChangeCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnSummaryUnreadCountersChangeCallback?)
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    }
}
