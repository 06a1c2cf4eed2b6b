package ru.gardetra.sbis.entrypoint_guard.service

import android.app.Service
import android.content.Context
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard

/**Служба, поддерживающая функционирование в условиях, когда фреймворк находится в состоянии неполной инициализации.
 * Служба должна выполнить работу в фоновом режиме, даже не смотря на то, что графический
 * интерфейс может быть недоступен*/
abstract class EntryPointService: Service(), EntryPointGuard.EntryPoint {

    /**
     * Final, so subclasses cannot bypass the guard; super gets the context the assistant passes to
     * the callback.
     */
    public final override fun attachBaseContext(newBase: Context?) {
        EntryPointGuard.serviceAssistant.interceptAttachBaseContext(this, newBase) {
            super.attachBaseContext(it)
        }
    }

    final override fun onCreate() {
        // Subclass work belongs in onReady, invoked by the assistant.
        EntryPointGuard.serviceAssistant.interceptOnCreate(this, onInit = {
            super.onCreate()
        },
        onReady = ::onReady)
    }

    /**Колбек, сигнализирующий о полной готовности*/
    abstract fun onReady()
}
