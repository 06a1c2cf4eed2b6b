package ru.gardetra.sbis.entrypoint_guard.service

import android.app.IntentService
import android.content.Context
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard

/**Служба, поддерживающая функционирование в условиях, когда фреймворк находится в состоянии неполной инициализации.
 * Служба должна выполнить работу в фоновом режиме, даже не смотря на то, что графический
 * интерфейс может быть недоступен*/
abstract class EntryPointIntentService(
    threadName: String
): IntentService(threadName), EntryPointGuard.EntryPoint {

    /**
     * Final, so subclasses cannot skip the guard; the platform method is called only through the
     * assistant's callback.
     */
    public final override fun attachBaseContext(newBase: Context?) {
        EntryPointGuard.serviceAssistant.interceptAttachBaseContext(this, newBase) {
            super.attachBaseContext(it)
        }
    }

    final override fun onCreate() {
        // Subclass setup goes in onReady, passed to the assistant; onCreate is final.
        EntryPointGuard.serviceAssistant.interceptOnCreate(this, onInit = {
            super.onCreate()
        }, onReady = ::onReady)
    }

    /**Колбек, сигнализирующий о полной готовности*/
    abstract fun onReady()

}
