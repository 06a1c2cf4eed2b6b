package ru.gardetra.sbis.news.di

import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.news.NewsPlugin

/**
 * Точка доступа к [NewsSingletonComponent] модуля новостей.
 */
object NewsSingletonComponentProvider {

    private val component: NewsSingletonComponent by lazy {
        object : NewsSingletonComponent {
            // Читается из настроек плагина при каждом обращении: приложение задаёт их при регистрации
            override val moduleConfiguration: NewsModuleConfiguration?
                get() = NewsPlugin.customizationOptions.moduleConfiguration
        }
    }

    /** Компонент модуля. */
    @JvmStatic
    fun get(): NewsSingletonComponent = component
}
