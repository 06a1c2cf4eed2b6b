package ru.gardetra.sbis.common.exceptions

/**
 * Обработчик ошибки: превращает ошибку в то, что показывает экран (например, заглушку).
 */
fun interface ErrorHandler<T> {

    /** Обработать [error]. */
    fun handle(error: Throwable): T
}
