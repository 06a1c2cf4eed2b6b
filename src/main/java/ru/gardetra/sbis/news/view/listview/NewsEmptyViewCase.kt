package ru.gardetra.sbis.news.view.listview

import androidx.annotation.StringRes
import ru.gardetra.sbis.news.R

/**
 * Заглушки пустой ленты.
 *
 * @property key текст заглушки
 */
enum class NewsEmptyViewCase(@StringRes val key: Int) {
    /** Новостей нет. */
    NEWS_LIST_JUST_EMPTY(R.string.news_list_empty),
    /** Ничего не найдено. */
    EMPTY_LIST_BY_SEARCH_REQUEST(R.string.news_list_empty_by_search),
    /** В выбранной ленте новостей нет. */
    NEWS_LIST_EMPTY_CAUSE_FILTER(R.string.news_list_empty_by_filter)
}
