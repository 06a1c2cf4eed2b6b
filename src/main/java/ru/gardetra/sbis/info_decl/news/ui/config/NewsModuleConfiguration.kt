package ru.gardetra.sbis.info_decl.news.ui.config

/**
 * Конфигурация модуля новостей в приложении.
 */
class NewsModuleConfiguration
