package ru.gardetra.sbis.design.tabs.api

/**
 * Вкладка полосы вкладок.
 *
 * @property title заголовок вкладки
 * @property id идентификатор вкладки
 */
data class SbisTabsViewItem(
    val title: String,
    val id: String = title
)
