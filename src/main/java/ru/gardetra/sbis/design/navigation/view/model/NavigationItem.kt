package ru.gardetra.sbis.design.navigation.view.model

/**
 * Пункт навигации (вкладка нижней панели или бокового меню).
 */
interface NavigationItem {

    /** Постоянный уникальный идентификатор пункта: сохраняется между запусками. */
    val persistentUniqueIdentifier: String
}
