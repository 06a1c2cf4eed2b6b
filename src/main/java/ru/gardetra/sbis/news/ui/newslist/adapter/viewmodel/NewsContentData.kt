package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

/**
 * Содержимое новости в списке.
 *
 * @property title заголовок
 * @property interviewData опрос новости, null — без опроса
 */
data class NewsContentData(
    val title: CharSequence? = null,
    val interviewData: Any? = null
)
