/*
 * Stand-in for the platform's permission service (a JNI wrapper whose native library and server
 * are outside this project). It keeps the granted areas in memory: nothing is granted until a
 * caller (a test) grants it, and every change is reported to the listeners.
 */
package ru.gardetra.sbis.permission.generated

/** Права пользователя на области приложения. */
class PermissionService private constructor() {

    private val granted = HashSet<String>()
    private val listeners = LinkedHashSet<(String) -> Unit>()

    /** Есть ли право на область [scope]. */
    @Synchronized
    fun isGranted(scope: String): Boolean = scope in granted

    /** Выдать или отозвать право на область [scope]. */
    fun setGranted(scope: String, value: Boolean) {
        val changed = synchronized(this) { if (value) granted.add(scope) else granted.remove(scope) }
        if (changed) synchronized(this) { listeners.toList() }.forEach { it(scope) }
    }

    /** Подписаться на изменения прав; слушатель получает изменившуюся область. */
    @Synchronized
    fun addListener(listener: (String) -> Unit) {
        listeners.add(listener)
    }

    @Synchronized
    fun removeListener(listener: (String) -> Unit) {
        listeners.remove(listener)
    }

    companion object {
        private val INSTANCE = PermissionService()

        @JvmStatic
        fun instance(): PermissionService = INSTANCE
    }
}
