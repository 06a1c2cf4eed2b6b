package ru.gardetra.sbis.entrypoint_guard.bcr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/**
 * Приёмник широковещательных сообщений, который начинает работу только после инициализации приложения.
 */
abstract class EntryPointBroadcastReceiver : BroadcastReceiver(), EntryPointGuard.EntryPoint {

    final override fun onReceive(context: Context, intent: Intent) {
        val initializer = EntryPointGuard.appInitializer
        if (initializer.initStatus.value is InitStatus.InitCompleted) {
            onReady(context, intent)
        } else {
            // Приложение ещё инициализируется: сообщение обрабатывается по завершении инициализации,
            // а до тех пор система считает его необработанным
            val pendingResult = goAsync()
            scope.launch {
                initializer.initStatus.first { it is InitStatus.InitCompleted }
                onReady(context, intent)
                pendingResult.finish()
            }
        }
    }

    /** Колбек, сигнализирующий о полной готовности приложения. */
    abstract fun onReady(context: Context, intent: Intent)

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }
}
