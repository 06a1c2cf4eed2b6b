package ru.gardetra.sbis.entrypoint_guard.init

import androidx.annotation.MainThread
import kotlinx.coroutines.flow.StateFlow

/**Структура для хранения статуса инициализации приложения*/
interface AppInitStateHolder<T: Any?> {

    /**Флоу статуса инициализации*/
    val initStatus: StateFlow<InitStatus>

    /**Флоу статуса процесса инициализации*/
    val progressStatus: StateFlow<T?>

    /**
     * Определить требуется ли вмешательство пользователя в состоянии процесса инициализации приложения.
     * Иногда, для продолжения инициализации может потребоваться ручной ввод пользователем каких-либо данных и
     * работать в фоновом режиме в следствии требования быть видимым UI
     * @param state текущий статус процесса инициализации
     * @return [true] требуется вмешательство пользователя
     *
     * Определение метода с аннотацией [androidx.annotation.MainThread]*/
    @MainThread
    fun isProgressStatusRequireUserInteraction(state: T): Boolean

    /**
     * Sealed, so a when over the status needs no else branch; these three cases are the only ones.
     */
    sealed interface InitStatus {
        object InitCompleted: InitStatus
        /**
         * A class rather than an object, so each failure carries its own message.
         */
        class InitFailure(val errorMessage: String): InitStatus
        object NotInitialized: InitStatus
    }
}
