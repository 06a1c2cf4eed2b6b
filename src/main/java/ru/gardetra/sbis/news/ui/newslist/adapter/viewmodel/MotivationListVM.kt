package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Новость о поощрении ([isPositive]) или взыскании сотрудников.
 */
class MotivationListVM(
    itemTypeId: String,
    val isPositive: Boolean,
    contentData: NewsContentData? = null,
    ratingData: SocnetRatingData? = null,
    feedAnchor: FeedAnchor? = null
) : BaseNewsListVM(itemTypeId, contentData, ratingData, null, feedAnchor)
