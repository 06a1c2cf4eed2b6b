package ru.gardetra.sbis.news.ui.newslist

import ru.gardetra.sbis.mvp.search.SearchableUiFilter
import ru.gardetra.sbis.socnet.generated.FeedListFilter

/**
 * Фильтр ленты на экране: строка поиска и выбранная лента.
 */
class NewsListUiFilter : SearchableUiFilter<FeedListFilter> {

    override var searchString: String? = null

    /** Выбранная лента, null — все новости. */
    var currentFilterName: String? = null

    override fun createFilter(offset: Int, pageSize: Int): FeedListFilter =
        FeedListFilter(searchString?.trim()?.ifEmpty { null }, currentFilterName, offset, pageSize)
}
