/*
 * Supplies the news module configuration. Each call returns a new NewsModuleConfiguration built
 * with no arguments.
 */
package ru.gardetra.sbis.showcase.news_host.presentation.config

import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration

/**
 * Конфигурация модуля новостей клиентских приложений.
 */
object SabyClientsNewsModuleConfigProvider {

    fun getNewsModuleConfiguration(): NewsModuleConfiguration = NewsModuleConfiguration()
}
