/*
 * Exposes client parameter operations as static native calls, and wraps a native object handle in
 * CppProxy, which releases that handle at most once.
 */
package ru.gardetra.sbis.parameter_service.generated

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/** Интерфейс API клиентских параметров. */
abstract class ClientParams {

    class CppProxy(v: Long) : ClientParams() {
        private var destroyed = AtomicBoolean(false)
        private var nativeRef: Long

        init {
            nativeRef = v
            // A zero handle means no native object, so construction fails instead of building a
            // proxy that would later pass zero to native code.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet releases the handle only once, even if destroy and finalize both run or
            // race on different threads.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun erase(k: ArrayList<String>): Boolean

        @JvmStatic
        external fun set(k: String, v: String): Boolean

        @JvmStatic
        external fun get(k: ArrayList<String>, d: Date?): ArrayList<Parameter>

        @JvmStatic
        external fun get(k: String): String
    }
}
