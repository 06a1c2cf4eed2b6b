package ru.gardetra.sbis.news.ui.newscard

import ru.gardetra.sbis.news.data.model.BannerData
import ru.gardetra.sbis.news.data.model.MotivationEventData

/**
 * Данные для открытия карточки новости.
 *
 * @property scrollToComments открыть карточку на комментариях
 * @property bannerData баннер новости
 * @property motivationEventData данные новости о поощрении или взыскании
 */
data class NewsCardTransferModel(
    val scrollToComments: Boolean,
    val bannerData: BannerData?,
    val motivationEventData: MotivationEventData?
)
