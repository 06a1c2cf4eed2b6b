package ru.gardetra.sbis.info_decl.news.ui.config

/**
 * Конфигурация модуля новостей в приложении.
 *
 * @property newsListToolbarConfiguration тулбар ленты новостей
 * @property emptyViewParamsFactory заглушка пустой ленты, null - стандартная
 */
class NewsModuleConfiguration(
    val newsListToolbarConfiguration: NewsListToolbarConfiguration = SearchNewsListToolbarConfiguration(),
    val emptyViewParamsFactory: NewsEmptyViewParamsFactory? = null
)
