package ru.gardetra.sbis.common.util

import timber.log.Timber

/**
 * Сообщить о нештатной ситуации [throwable] без падения приложения: ошибка пишется в лог.
 */
fun safeThrow(throwable: Throwable) {
    Timber.e(throwable)
}

/**
 * Сообщить об ошибке без падения приложения.
 */
@JvmName("safeThrowReceiver")
fun Throwable.safeThrow() = safeThrow(this)
