package ru.gardetra.sbis.entrypoint_guard.init

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard

/**
 * Обработчик инициализации приложения: запускает её и сообщает её статус.
 */
interface AppInitializer<T> : AppInitStateHolder<T?> {

    /** Показывает состояние процесса инициализации на экране точки входа. */
    val progressHandler: ProgressHandler<T>

    /** Запуск инициализации при старте приложения. */
    fun initialize(application: Application, scope: CoroutineScope)

    /** Работа после завершения инициализации. */
    fun postInitialize(scope: CoroutineScope)

    /**
     * Отображение состояния процесса инициализации.
     */
    interface ProgressHandler<T> {
        fun <A> handle(activity: A, container: FrameLayout, state: T?)
                where A : AppCompatActivity, A : EntryPointGuard.EntryPoint
    }
}
