package ru.evlaria.clients.brand.application

import android.content.Context
import android.content.SharedPreferences
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин приложения бренда: настройки стенда и компании для тестового запуска.
 */
object MainPlugin : BasePlugin<Unit>() {

    private var singletonComponent: MainSingletonComponent? = null

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    override fun initialize() {
        singletonComponent = MainSingletonComponent(
            application.getSharedPreferences("brand_settings", Context.MODE_PRIVATE)
        )
    }

    /** Компонент приложения; есть после инициализации плагина. */
    fun getSingletonComponent(): MainSingletonComponent =
        checkNotNull(singletonComponent) { "MainPlugin is not initialized" }
}

/**
 * Зависимости уровня приложения бренда.
 *
 * @property sharedPreferences хранилище настроек между сессиями
 */
class MainSingletonComponent(val sharedPreferences: SharedPreferences)
