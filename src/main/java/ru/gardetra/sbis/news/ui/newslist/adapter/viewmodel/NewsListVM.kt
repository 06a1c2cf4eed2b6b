package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.news.data.model.BannerData
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Обычная новость ленты, [bannerData] — её баннер.
 */
class NewsListVM(
    itemTypeId: String,
    contentData: NewsContentData? = null,
    ratingData: SocnetRatingData? = null,
    webViewData: WebViewData? = null,
    feedAnchor: FeedAnchor? = null,
    val bannerData: BannerData? = null
) : BaseNewsListVM(itemTypeId, contentData, ratingData, webViewData, feedAnchor)
