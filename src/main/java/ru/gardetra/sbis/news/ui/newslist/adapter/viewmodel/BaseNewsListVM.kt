package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Новость в списке ленты.
 *
 * @property contentData содержимое
 * @property ratingData рейтинг, null — без панели рейтинга
 * @property webViewData ссылка, которую новость открывает вместо карточки
 * @property feedAnchor якорь новости в ленте
 */
abstract class BaseNewsListVM(
    itemTypeId: String,
    val contentData: NewsContentData? = null,
    val ratingData: SocnetRatingData? = null,
    val webViewData: WebViewData? = null,
    val feedAnchor: FeedAnchor? = null
) : UniversalBindingItem(itemTypeId) {

    private var pendingScrollToComments = false

    /** Открыть карточку сразу на комментариях. */
    fun setPendingScrollToComments(value: Boolean) {
        pendingScrollToComments = value
    }

    fun getPendingScrollToComments(): Boolean = pendingScrollToComments

    /** Изменился только рейтинг — перерисовывается только панель рейтинга. */
    override fun getChangePayload(newItem: UniversalBindingItem): Any? =
        if (newItem is BaseNewsListVM && newItem.contentData == contentData && newItem.ratingData != ratingData) {
            PAYLOAD_RATING
        } else {
            null
        }

    override fun equals(other: Any?): Boolean =
        other is BaseNewsListVM && other.javaClass == javaClass && other.itemTypeId == itemTypeId &&
            other.contentData == contentData && other.ratingData == ratingData && other.webViewData == webViewData

    override fun hashCode(): Int = itemTypeId.hashCode()

    companion object {
        /** Данные частичного обновления: изменился рейтинг. */
        const val PAYLOAD_RATING = "rating"
    }
}
