package ru.gardetra.sbis.consultations.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@JvmSuppressWildcards
abstract class OnTakeOldestButtonChangedEvent {
    abstract fun subscribe(cb: OnTakeOldestButtonChangedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnTakeOldestButtonChangedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy: OnTakeOldestButtonChangedEvent {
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

        override fun subscribe(cb: OnTakeOldestButtonChangedCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, cb)
        }
        override fun subscribeUnmanaged(cb: OnTakeOldestButtonChangedCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, cb)
        }
        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_subscribe(_nativeRef: Long, cb: OnTakeOldestButtonChangedCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnTakeOldestButtonChangedCallback?)
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    }
}
