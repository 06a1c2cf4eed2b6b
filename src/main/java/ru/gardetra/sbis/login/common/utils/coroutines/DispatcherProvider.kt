package ru.gardetra.sbis.login.common.utils.coroutines

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Диспетчеры корутин модуля входа; в тестах их можно подменить.
 */
open class DispatcherProvider @Inject constructor() {

    /** Для запросов к сервисам платформы. */
    open val io: CoroutineDispatcher get() = Dispatchers.IO

    /** Для работы с экраном. */
    open val main: CoroutineDispatcher get() = Dispatchers.Main

    /** Для вычислений. */
    open val default: CoroutineDispatcher get() = Dispatchers.Default
}
