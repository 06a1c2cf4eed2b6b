package ru.gardetra.sbis.common.util

/**
 * Помощник для API, которые принимают именно [ArrayList].
 */
object ArrayListExt {

    /** Список [list] как [ArrayList]: тот же объект, если он уже [ArrayList], иначе копия. */
    @JvmStatic
    fun <T> asArrayList(list: List<T>): ArrayList<T> = list as? ArrayList<T> ?: ArrayList(list)
}
