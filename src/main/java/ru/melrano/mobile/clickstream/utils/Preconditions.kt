package ru.melrano.mobile.clickstream.utils

/**
 * Проверки аргументов.
 */
object Preconditions {

    /** Вернуть [value], если он не null, иначе бросить NullPointerException. */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
}
