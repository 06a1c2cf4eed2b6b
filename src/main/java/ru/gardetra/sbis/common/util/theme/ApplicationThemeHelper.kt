package ru.gardetra.sbis.common.util.theme

/**
 * Приложение, которое задает тему каталога.
 */
interface ApplicationThemeHelper {

    /** Стиль темы каталога; -1, если тема не задана. */
    val currentCatalogTheme: Int
}
