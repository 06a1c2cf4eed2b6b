package ru.gardetra.sbis.catalog_common

/**
 * Сбор статистики действий пользователя в каталоге.
 */
interface CatalogStatsFeature {

    /** Отметить действие [action] пользователя. */
    fun onAction(action: String)
}
