package ru.melrano.mobile.clickstream.utils

import java.util.function.Function

/**
 * Помощники для коллекций.
 */
object CollectionUtils {

    /** Коллекция не null и не пуста. */
    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()

    /** Словарь не null и не пуст. */
    @JvmStatic
    fun isNotEmpty(map: Map<*, *>?): Boolean = !map.isNullOrEmpty()

    /** Список из значений [transformer] для каждого элемента [collection]. */
    @JvmStatic
    fun <T, R> transform(collection: Collection<T>?, transformer: Function<T, R>): List<R> =
        collection.orEmpty().map { transformer.apply(it) }
}
