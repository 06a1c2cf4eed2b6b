/*
 * Declares a service for cleaning, normalizing, validating and parsing lists of product code
 * strings, and binds it to native code over JNI. The static instance() is implemented natively and
 * returns a PcService2Mobile. CppProxy forwards every call to a native function, passing its
 * stored native handle as the first argument. Each proxy owns its handle: destroy releases it
 * through nativeDestroy, finalize calls destroy, and an atomic flag makes the release run at most
 * once.
 */
package ru.gardetra.service.pcs2.mobile.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class PcService2Mobile {
    abstract fun cleanProductCode(productCodeList: ArrayList<String>): ArrayList<String>

    abstract fun getNormalizedSearchStringFromCode(productCodeList: ArrayList<String>, descriptor: ProductCodeDescriptor):ArrayList<HashSet<String>>

    abstract fun getRegexpFromParsedCode( productCode: ProductCode): String

    abstract fun isValid(productCode: ArrayList<String>, productCodeTypeList: ArrayList<Int>): Boolean

    abstract   fun isValidIdentity(productCode: ArrayList<String>, identityTypeList: ArrayList<Int>): Boolean

    abstract  fun normalizeProductCode(productCodeList: ArrayList<String>): ArrayList<String>

    abstract fun tryParseProductCode(productCodeList: ArrayList<String>):ArrayList<ProductCodeParseResult>

    /**
     * Overload that also takes a ProductCodeDescriptor; the two versions differ only in parameter
     * count.
     */
    abstract fun tryParseProductCode(productCodeList: ArrayList<String>,descriptor: ProductCodeDescriptor):ArrayList<ProductCodeParseResult>

    companion object {
        /**
         * Получение экземпляра сервиса
         */
        @JvmStatic
        external fun instance(): PcService2Mobile
    }
    /**
     * Wraps a native object handle; the check in init means every constructed proxy starts with a
     * non-zero handle.
     */
    class CppProxy(private var nativeRef: Long) : PcService2Mobile() {
        /**
         * Shared by every destroy call, whether it comes from user code or from finalize.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                // A zero handle would be handed to every native call, so it is rejected before the
                // object exists.
                throw RuntimeException("nativeRef is zero")
            }
        }


        /**
         * Lets the JVM garbage collector release the native side when a proxy becomes unreachable
         * without an explicit destroy; if destroy already ran, this does nothing.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet sets true and returns the old value in one atomic step, so among repeated
            // or concurrent calls only the first sees false and frees the handle.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Frees the native object behind the handle; inside this class only destroy calls it.
         */
        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Each native_ function takes the handle explicitly as _nativeRef, so the native side
         * learns which object to act on along with the JVM arguments.
         */
        private external fun native_cleanProductCode(_nativeRef: Long, productCodeList: ArrayList<String>): ArrayList<String>
        override fun cleanProductCode(productCodeList: ArrayList<String>): ArrayList<String> {
            destroyed.get()
            return native_cleanProductCode(nativeRef, productCodeList)
        }

        private external fun native_getNormalizedSearchStringFromCode(_nativeRef: Long, productCodeList: ArrayList<String>, descriptor: ProductCodeDescriptor): ArrayList<HashSet<String>>
        override fun getNormalizedSearchStringFromCode(productCodeList: ArrayList<String>, descriptor: ProductCodeDescriptor): ArrayList<HashSet<String>> {
            destroyed.get()
            return native_getNormalizedSearchStringFromCode(nativeRef, productCodeList, descriptor)
        }

        private external fun native_getRegexpFromParsedCode(_nativeRef: Long, productCode: ProductCode): String
        override fun getRegexpFromParsedCode(productCode: ProductCode): String {
            destroyed.get()
            return native_getRegexpFromParsedCode(nativeRef, productCode)
        }

        private external fun native_isValid(_nativeRef: Long, productCode: ArrayList<String>, productCodeTypeList: ArrayList<Int>): Boolean
        override fun isValid(productCode: ArrayList<String>, productCodeTypeList: ArrayList<Int>): Boolean {
            destroyed.get()
            return native_isValid(nativeRef, productCode, productCodeTypeList)
        }

        private external fun native_isValidIdentity(_nativeRef: Long, productCode: ArrayList<String>, identityTypeList: ArrayList<Int>): Boolean
        override fun isValidIdentity(productCode: ArrayList<String>, identityTypeList: ArrayList<Int>): Boolean {
            destroyed.get()
            return native_isValidIdentity(nativeRef, productCode, identityTypeList)
        }

        private external fun native_normalizeProductCode(_nativeRef: Long, productCodeList: ArrayList<String>): ArrayList<String>
        override fun normalizeProductCode(productCodeList: ArrayList<String>): ArrayList<String> {
            destroyed.get()
            return native_normalizeProductCode(nativeRef, productCodeList)
        }

        private external fun native_tryParseProductCode(_nativeRef: Long, productCodeList: ArrayList<String>): ArrayList<ProductCodeParseResult>
        override fun tryParseProductCode(productCodeList: ArrayList<String>): ArrayList<ProductCodeParseResult> {
            destroyed.get()
            return native_tryParseProductCode(nativeRef, productCodeList)
        }

        /**
         * Shares its Kotlin name with the native function above; JNI tells the two apart by the
         * argument signature encoded in the native symbol name.
         */
        private external fun native_tryParseProductCode(_nativeRef: Long, productCodeList: ArrayList<String>, descriptor: ProductCodeDescriptor): ArrayList<ProductCodeParseResult>
        override fun tryParseProductCode(productCodeList: ArrayList<String>, descriptor: ProductCodeDescriptor): ArrayList<ProductCodeParseResult> {
            destroyed.get()
            return native_tryParseProductCode(nativeRef, productCodeList, descriptor)
        }
    }
}
