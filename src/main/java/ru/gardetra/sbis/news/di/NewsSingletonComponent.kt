package ru.gardetra.sbis.news.di

import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration

/**
 * Компонент модуля новостей, живущий всё время работы приложения.
 */
interface NewsSingletonComponent {

    /** Конфигурация модуля, заданная приложением при регистрации плагина. */
    val moduleConfiguration: NewsModuleConfiguration?
}
