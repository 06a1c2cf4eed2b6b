package ru.gardetra.sbis.news.data.observer

/**
 * Текущая лента фильтра новостей.
 *
 * @property filterName название ленты, null — все новости
 * @property changed лента сменилась
 * @property canReadAll можно ли отметить прочитанными все новости ленты
 */
data class NewsFilterInfo(
    val filterName: String?,
    val changed: Boolean,
    val canReadAll: Boolean = true
)
