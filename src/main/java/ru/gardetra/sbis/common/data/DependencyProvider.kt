package ru.gardetra.sbis.common.data

/**
 * Ленивый поставщик зависимости: объект создаётся при первом обращении.
 */
fun interface DependencyProvider<T> {

    /** Получить зависимость. */
    fun get(): T

    companion object {
        /** Создать поставщика, который вызывает [creator] один раз, при первом [get]. */
        @JvmStatic
        fun <T> create(creator: () -> T): DependencyProvider<T> {
            val value by lazy(creator)
            return DependencyProvider { value }
        }
    }
}
