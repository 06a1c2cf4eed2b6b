/*
 * Acts as a do-nothing initializer that reports the app as already initialized, so anything
 * waiting on initStatus can go ahead at once. Its progress flow only ever holds null, and
 * initialize and postInitialize do no work.
 */
package ru.gardetra.sbis.entrypoint_guard.init

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard

/**Заглушка, вместо которой должен быть проставлен реальный обработчик инициализации приложения*/
internal object AppInitializerStub: AppInitializer<Any> {

    /**
     * Starts as InitCompleted and is never changed here.
     */
    private val initStatusFlow: MutableStateFlow<AppInitStateHolder.InitStatus>
            = MutableStateFlow(AppInitStateHolder.InitStatus.InitCompleted)
    /**
     * Typed Nothing? so it can only hold null; it can still be returned as StateFlow<Any?> because
     * StateFlow is covariant.
     */
    private val progressStatusFlow: MutableStateFlow<Nothing?> = MutableStateFlow(null)
    private val progressHandlerImpl: AppInitializer.ProgressHandler<Any> = object : AppInitializer.ProgressHandler<Any> {
        // Adds nothing to the container.
        override fun <A> handle(activity: A, container: FrameLayout, state: Any?)
                where A : AppCompatActivity, A : EntryPointGuard.EntryPoint {}
    }

    override val initStatus: StateFlow<AppInitStateHolder.InitStatus>
        get() = initStatusFlow

    override val progressHandler: AppInitializer.ProgressHandler<Any>
        get() = progressHandlerImpl

    override val progressStatus: StateFlow<Any?>
        get() = progressStatusFlow

    override fun initialize(application: Application, scope: CoroutineScope) {}

    override fun isProgressStatusRequireUserInteraction(state: Any?): Boolean = false

    override fun postInitialize(scope: CoroutineScope) {}
}
