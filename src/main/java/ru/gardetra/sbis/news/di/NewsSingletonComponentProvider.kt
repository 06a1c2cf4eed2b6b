package ru.gardetra.sbis.news.di

import ru.gardetra.sbis.news.NewsPlugin

/**
 * Точка доступа к [NewsSingletonComponent] модуля новостей.
 */
object NewsSingletonComponentProvider {

    // Собирается при первом обращении, от приложения, с которым зарегистрирован плагин
    private val component: NewsSingletonComponent by lazy {
        // Конфигурация читается из настроек плагина при каждом обращении: приложение задаёт их при регистрации
        NewsSingletonComponentImpl(NewsPlugin.application) { NewsPlugin.customizationOptions.moduleConfiguration }
    }

    /** Компонент модуля. */
    @JvmStatic
    fun get(): NewsSingletonComponent = component
}
