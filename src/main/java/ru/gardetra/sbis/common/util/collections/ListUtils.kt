package ru.gardetra.sbis.common.util.collections

/**
 * Утилиты списков.
 */
object ListUtils {

    /** Изменяемый список из одного элемента [item]. */
    @JvmStatic
    fun <T> singletonArrayList(item: T): ArrayList<T> = arrayListOf(item)
}
