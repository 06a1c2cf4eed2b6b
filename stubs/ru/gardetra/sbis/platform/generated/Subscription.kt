// Stand-in for the platform library's Subscription (native code outside this project):
// a switchable subscription to a controller event.
package ru.gardetra.sbis.platform.generated

/**
 * Подписка на событие контроллера: пока включена, колбэк получает события.
 */
open class Subscription(private val onChange: ((Boolean) -> Unit)? = null) {

    /** Включена ли подписка. */
    var isEnabled: Boolean = true
        private set

    /** Включить доставку событий. */
    open fun enable() {
        isEnabled = true
        onChange?.invoke(true)
    }

    /** Выключить доставку событий. */
    open fun disable() {
        isEnabled = false
        onChange?.invoke(false)
    }
}
