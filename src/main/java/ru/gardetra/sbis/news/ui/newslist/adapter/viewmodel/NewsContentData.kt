package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import ru.gardetra.sbis.news.data.model.MenuOptionNewsAction

/**
 * Содержимое новости в списке.
 *
 * @property title заголовок
 * @property interviewData опрос новости, null — без опроса
 * @property repost текст репоста
 * @property actions действия над новостью
 * @property text полный текст, когда заголовок - анонс
 */
data class NewsContentData(
    val title: CharSequence? = null,
    val interviewData: Any? = null,
    val repost: CharSequence? = null,
    val actions: List<MenuOptionNewsAction> = emptyList(),
    val text: CharSequence? = null
)
