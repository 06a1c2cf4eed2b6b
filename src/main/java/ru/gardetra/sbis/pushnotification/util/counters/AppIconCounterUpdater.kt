package ru.gardetra.sbis.pushnotification.util.counters

import ru.gardetra.sbis.pushnotification.PushType

/**
 * Счётчик на иконке приложения: сумма непрочитанного по типам пушей.
 */
open class AppIconCounterUpdater {

    private val counters = HashMap<PushType, Int>()

    /** Сумма счётчиков, которую показывает иконка. */
    val total: Int
        @Synchronized get() = counters.values.sum()

    /** Задать счётчик [count] типа [type]. */
    @Synchronized
    open fun update(type: PushType, count: Int) {
        counters[type] = count.coerceAtLeast(0)
    }
}
