package ru.gardetra.sbis.news.data.observer

/**
 * Текущая лента фильтра новостей.
 *
 * @property filterName название ленты, null — все новости
 * @property changed лента сменилась
 */
data class NewsFilterInfo(
    val filterName: String?,
    val changed: Boolean
)
