package ru.gardetra.sbis.parameter_service.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/** Событие изменения параметра */
abstract class OnParameterChangeEvent {

    /** @return Есть ли обработчики обратного вызова */
    abstract fun hasSubscriptions(): Boolean

    /** Подписывает обратный вызов
     *  @param cb - обратный вызов для подписки
     *  @return Object Subscription, для возможности отписки
     */
    abstract fun subscribe(cb: OnParameterChangeCallback?): Subscription

    /** Подписывает обратный вызов без возврата Subscription
     *  @param cb - обратный вызов для подписки
     */
    abstract fun subscribeUnmanaged(cb: OnParameterChangeCallback?)

    /** Прокси к нативной реализации события  */
    class CppProxy(v: Long) : OnParameterChangeEvent() {
        // This flag is set by the first destroy or finalize and guards the single nativeDestroy
        // call.
        private var destroyed = AtomicBoolean(false)
        private var nativeRef: Long

        init {
            nativeRef = v
            // A zero handle is rejected, so the proxy never wraps a null native object.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        // This releases the native event when the proxy is collected without an explicit destroy.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }

        // Keep the returned Subscription to unsubscribe later. subscribeUnmanaged returns nothing,
        // so this proxy gives no handle to remove that callback.
        override fun subscribe(cb: OnParameterChangeCallback?): Subscription {
            destroyed.get()
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnParameterChangeCallback?) {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_hasSubscriptions(nativeRef: Long): Boolean

        private external fun native_subscribe(nativeRef: Long, cb: OnParameterChangeCallback?): Subscription

        private external fun native_subscribeUnmanaged(nativeRef: Long, cb: OnParameterChangeCallback?)
    }
}
