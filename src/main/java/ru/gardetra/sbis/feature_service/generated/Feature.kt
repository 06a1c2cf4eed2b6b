/*
 * Declares the JVM side of a native feature service. The companion's static external functions
 * answer by feature name, some also by session or by an optional id and sub-id. They report
 * whether a feature is on, whether its flag at a given position is true, and what value it holds.
 * CppProxy holds a native object handle, rejects a zero handle when constructed, and releases the
 * native object at most once.
 */
package ru.gardetra.sbis.feature_service.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class Feature {
    class CppProxy : Feature
    {
        private var nativeRef: Long
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long) : super()
        {
            this.nativeRef = nativeRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Destroys C++ object connected with Java object.
         */
        fun destroy()
        {
            // getAndSet lets only the first call, whether from destroy or finalize and from any
            // thread, reach nativeDestroy, so the handle is never freed twice.
            if (destroyed.getAndSet(true)) {
                return
            }
            nativeDestroy(this.nativeRef)
        }
        fun finalize()
        {
            destroy()
        }
    }


    companion object
    {
        @JvmStatic
        external fun isOnBySession(name: String): Boolean
        @JvmStatic
        external fun getValueBySession(name: String): String?
        @JvmStatic
        external fun hasOn(name: String): Boolean

        @JvmStatic
        external fun hasOn(name: String, id: Long?): Boolean

        @JvmStatic
        external fun hasOn(name: String, id: Long?, subId: Long?): Boolean

        @JvmStatic
        external fun flagsIsTrue(name: String, position: Int): Boolean

        @JvmStatic
        external fun flagsIsTrue(name: String, id: Long?, position: Int): Boolean

        @JvmStatic
        external fun flagsIsTrue(name: String, id: Long?, subId: Long?, position: Int): Boolean

        @JvmStatic
        external fun getValue(name: String): String?

        @JvmStatic
        external fun getValue(name: String, id: Long?): String?

        @JvmStatic
        external fun getValue(name: String, id: Long?, subId: Long?): String?
    }

}
