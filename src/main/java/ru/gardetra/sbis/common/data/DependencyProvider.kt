package ru.gardetra.sbis.common.data

/**
 * Ленивый поставщик зависимости: объект создаётся при первом [get] и дальше переиспользуется.
 */
class DependencyProvider<T> private constructor(creator: () -> T) {

    private val value: T by lazy(creator)

    /** Получить зависимость, при первом обращении создав её. */
    fun get(): T = value

    companion object {
        /** Поставщик, создающий зависимость функцией [creator]. */
        @JvmStatic
        fun <T> create(creator: () -> T): DependencyProvider<T> = DependencyProvider(creator)
    }
}
