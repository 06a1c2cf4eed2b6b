/*
 * Lets callers register PaymentCardsRefreshedCallback instances with an event and ask whether any
 * are registered. CppProxy implements this over a native object identified by nativeRef: each
 * method passes the handle and callback to an external function. The handle is released by
 * destroy, which finalize also calls when the proxy is garbage collected.
 */
package ru.evlaria.payment.component.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class PaymentCardsRefreshedEvent {
    /**
     * Returns a Subscription for the registered callback, while subscribeUnmanaged registers one
     * without returning anything.
     */
    abstract fun subscribe(cb: PaymentCardsRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: PaymentCardsRefreshedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private val nativeRef: Long) : PaymentCardsRefreshedEvent() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused here, so every native call below receives a nonzero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun subscribe(cb: PaymentCardsRefreshedCallback?): Subscription {
            destroyed.get()
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: PaymentCardsRefreshedCallback?) {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }

        fun destroy() {
            // getAndSet lets the native release run at most once, even if destroy and finalize
            // both call it.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            cb: PaymentCardsRefreshedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            cb: PaymentCardsRefreshedCallback?
        )

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun nativeDestroy(nativeRef: Long)
    }
}
