/*
 * Supplies the news card's actions mapper, creating a new FeedActionsMapperImpl on every call.
 */
package ru.gardetra.sbis.news.di.newscard

import ru.gardetra.sbis.news.data.mapper.FeedActionsMapper
import ru.gardetra.sbis.news.data.mapper.FeedActionsMapperImpl

/**
 * DI модуль карточки новости.
 */
class NewsCardModule {

    fun provideFeedActionsMapper(): FeedActionsMapper = FeedActionsMapperImpl()
}
