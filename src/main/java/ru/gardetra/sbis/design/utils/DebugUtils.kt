package ru.gardetra.sbis.design.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import timber.log.Timber

/** Отладочная ли сборка приложения; задаётся при старте через [initDebugMode]. */
@Volatile
private var debugMode: Boolean = false

/**
 * Определить режим сборки по флагу [ApplicationInfo.FLAG_DEBUGGABLE] приложения [context].
 */
fun initDebugMode(context: Context) {
    debugMode = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

/**
 * Отладочная ли сборка.
 */
fun isDebug(): Boolean = debugMode

/**
 * Сообщить об ошибке [message]: в отладочной сборке выбрасывается исключение, иначе ошибка только логируется.
 *
 * @return null, если исключение не выброшено
 */
fun errorSafe(message: String): Nothing? {
    val exception = IllegalStateException(message)
    if (isDebug()) throw exception
    Timber.e(exception)
    return null
}
