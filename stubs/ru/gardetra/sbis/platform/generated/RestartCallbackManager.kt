/*
 * Stand-in for the platform's restart callback manager (JNI wrapper, native library outside this
 * project): it keeps the callbacks to run when the platform restarts the app's session.
 */
package ru.gardetra.sbis.platform.generated

/** Обработчики перезапуска платформы. */
class RestartCallbackManager private constructor() {

    private val callbacks = LinkedHashSet<Runnable>()

    /** Добавить обработчик перезапуска. */
    @Synchronized
    fun addCallback(callback: Runnable) {
        callbacks.add(callback)
    }

    /** Платформа перезапускается: вызвать все обработчики. */
    fun restart() {
        synchronized(this) { callbacks.toList() }.forEach { it.run() }
    }

    companion object {
        private val INSTANCE = RestartCallbackManager()

        @JvmStatic
        fun instance(): RestartCallbackManager = INSTANCE
    }
}
