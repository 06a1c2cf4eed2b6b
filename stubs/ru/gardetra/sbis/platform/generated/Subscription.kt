// Stand-in for the platform controller library's Subscription (native, outside this project):
// a handle to a callback subscription that can be switched on and off.
package ru.gardetra.sbis.platform.generated

/** Подписка на событие контроллера: включается и выключается без отписки. */
abstract class Subscription {

    /** Включить доставку событий. */
    abstract fun enable()

    /** Выключить доставку событий. */
    abstract fun disable()
}
