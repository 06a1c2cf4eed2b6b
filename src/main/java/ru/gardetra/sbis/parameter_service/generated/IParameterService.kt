package ru.gardetra.sbis.parameter_service.generated

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/** Интерфейс API сервиса хранения параметров. */
abstract class IParameterService {

    /** Возвращает значение параметра по его scope и ключу.  */
    abstract fun get(s: Scope, k: String): String

    /** Возвращает параметры по их scope и ключам.
     *  @param s - scope параметров.
     *  @param k - ключи параметров.
     *  @param d - дата, может быть null.
     *  @return Список найденных параметров.  */
    abstract fun get(s: ArrayList<Scope>, k: ArrayList<String>, d: Date?): ArrayList<Parameter>

    /**Удаляем по ключу параметра в scope.  */
    abstract fun erase(p: ArrayList<Parameter>): Boolean

    abstract fun eraseByScope(s: ArrayList<Scope>): Boolean

    /** Записывает значение в хранилище.  */
    abstract fun set(s: Scope, k: String, v: String): Boolean

    /** Метод создает событие, которое будет отслеживать изменения в параметре.
     *
     * @param scope - Scope где нужно отслеживать изменения.
     * @param key - Ключ параметра.
     *
     * @returns возвращает событие, на которое можно подписаться и которое возращает обновленный параметр.  */
    abstract fun onParameterChange(scope: Scope, key: String): OnParameterChangeEvent

    abstract fun get(p: ArrayList<Parameter>): ArrayList<Parameter>

    abstract fun set(p: ArrayList<Parameter>): Boolean

    /**
     * Wraps a native object by its handle; each method passes nativeRef to the matching native
     * call.
     */
    class CppProxy(v: Long) : IParameterService() {
        private var destroyed = AtomicBoolean(false)
        private var nativeRef: Long

        init {
            nativeRef = v
            // A zero handle fails construction, so nativeRef is never zero once the proxy exists.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes the release happen once, even when destroy is called twice or races
            // with finalize.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        override fun get(s: Scope, k: String): String {
            destroyed.get()
            return native_get(nativeRef, s, k)
        }

        override fun get(s: ArrayList<Scope>, k: ArrayList<String>, d: Date?): ArrayList<Parameter> {
            destroyed.get()
            return native_get(nativeRef, s, k, d)
        }

        /**
         * If destroy was never called, the native object is released when the proxy is collected.
         * The flag keeps this to one release.
         */
        fun finalize() {
            destroy()
        }

        override fun erase(p: ArrayList<Parameter>): Boolean {
            destroyed.get()
            return native_erase(nativeRef, p)
        }

        override fun eraseByScope(s: ArrayList<Scope>): Boolean {
            destroyed.get()
            return native_eraseByScope(nativeRef, s)
        }

        override fun set(s: Scope, k: String, v: String): Boolean {
            destroyed.get()
            return native_set(nativeRef, s, k, v)
        }

        override fun onParameterChange(scope: Scope, key: String): OnParameterChangeEvent {
            destroyed.get()
            return native_onParameterChange(nativeRef, scope, key)
        }

        override fun get(p: ArrayList<Parameter>): ArrayList<Parameter> {
            destroyed.get()
            return native_get(nativeRef, p)
        }

        override fun set(p: ArrayList<Parameter>): Boolean {
            destroyed.get()
            return native_set(nativeRef, p)
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * native_get and native_set are overloaded. JNI binds each overload by its argument
         * signature, so these parameter types must match the native side exactly.
         */
        private external fun native_get(nativeRef: Long, s: Scope, k: String): String

        private external fun native_get(nativeRef: Long, s: ArrayList<Scope>, k: ArrayList<String>, d: Date?): ArrayList<Parameter>

        private external fun native_erase(nativeRef: Long, p: ArrayList<Parameter>): Boolean

        private external fun native_eraseByScope(nativeRef: Long, s: ArrayList<Scope>): Boolean

        private external fun native_set(nativeRef: Long, s: Scope, k: String, v: String): Boolean

        private external fun native_onParameterChange(nativeRef: Long, scope: Scope, key: String): OnParameterChangeEvent

        private external fun native_get(nativeRef: Long, p: ArrayList<Parameter>): ArrayList<Parameter>

        private external fun native_set(nativeRef: Long, p: ArrayList<Parameter>): Boolean
    }

    /**
     * instance is static, so it needs no proxy handle.
     */
    companion object {

        /**
         * Получение инстанса сервиса.
         */
        @JvmStatic
        external fun instance(): IParameterService
    }
}
