package ru.gardetra.sbis.news.data.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.news.data.model.MenuOptionNewsAction
import ru.gardetra.sbis.socnet.generated.Feed

/**
 * Маппер действий над новостью в опции контекстного меню.
 */
interface FeedActionsMapper : Function<Feed, List<MenuOptionNewsAction>>
