package ru.gardetra.sbis.entrypoint_guard

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializerStub

/**
 * Охрана точек входа приложения: службы и активити начинают работу только после инициализации приложения.
 */
object EntryPointGuard {

    /** Точка входа (служба, активити), которую охраняет [EntryPointGuard]. */
    interface EntryPoint

    /** Активити, которая сама управляет своим запуском и проходит только подмену контекста. */
    interface LegacyEntryPoint

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Обработчик инициализации приложения; до [init] — заглушка, у которой инициализация уже завершена. */
    var appInitializer: AppInitializer<*> = AppInitializerStub
        private set

    /**
     * Запускает инициализацию приложения обработчиком [initializer].
     */
    fun init(application: Application, initializer: AppInitializer<*> = AppInitializerStub) {
        appInitializer = initializer
        initializer.initialize(application, scope)
        scope.launch {
            initializer.initStatus.first { it is InitStatus.InitCompleted }
            initializer.postInitialize(scope)
        }
    }

    /** Помощник служб. */
    val serviceAssistant: ServiceAssistant = ServiceAssistant()

    /** Помощник активити типа [A]. */
    fun <A> getActivityAssistant(): ActivityAssistant<A> = ActivityAssistant()

    /**
     * Перехватывает создание службы: платформенная часть выполняется сразу, работа службы — после инициализации.
     */
    class ServiceAssistant internal constructor() {

        fun interceptAttachBaseContext(service: EntryPoint, newBase: Context?, attach: (Context?) -> Unit) {
            attach(newBase)
        }

        fun interceptOnCreate(service: EntryPoint, onInit: () -> Unit, onReady: () -> Unit) {
            onInit()
            whenInitialized(onReady)
        }
    }

    /**
     * Перехватывает запуск активити.
     */
    class ActivityAssistant<A> internal constructor() {

        fun interceptAttachBaseContextLegacy(activity: A, newBase: Context?, attach: (Context?) -> Unit) {
            attach(newBase)
        }
    }

    private fun whenInitialized(action: () -> Unit) {
        if (appInitializer.initStatus.value is InitStatus.InitCompleted) {
            action()
        } else {
            scope.launch {
                appInitializer.initStatus.first { it is InitStatus.InitCompleted }
                action()
            }
        }
    }
}
