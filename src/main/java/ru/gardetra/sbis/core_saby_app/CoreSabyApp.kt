package ru.gardetra.sbis.core_saby_app

import android.app.Application
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.navigation_service.NavigationServicePlugin
import ru.gardetra.sbis.plugin_manager.PluginManager

/**
 * Основа приложения на плагинах: собирает плагины приложения и плагины ядра и запускает их.
 */
open class CoreSabyApp {

    /** Показывать ли онбординг при первом запуске. */
    var isOnboardingEnable: Boolean = true

    /** Менеджер плагинов после [start]. */
    lateinit var pluginManager: PluginManager
        private set

    /**
     * Регистрирует плагины. Наследник добавляет свои и вызывает базовую реализацию, которая добавляет плагины ядра.
     */
    open fun registerPlugins(application: Application, pluginManager: PluginManager) {
        pluginManager.registerPlugins(NavigationServicePlugin)
    }

    /**
     * Запуск из [Application.onCreate]: регистрация и инициализация всех плагинов, затем точки входа.
     */
    fun start(application: Application): PluginManager {
        val manager = PluginManager()
        registerPlugins(application, manager)
        manager.configure(application)
        pluginManager = manager
        EntryPointGuard.init(application)
        return manager
    }
}
