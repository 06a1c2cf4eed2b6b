package ru.gardetra.sbis.news.data.mapper

import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsContentData
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedAnchor

/**
 * Маппер новости контроллера в элемент списка ленты.
 */
internal class FeedListItemMapper(
    private val richTextConverter: RichTextConverter = JsonMlTextConverter()
) {

    /** Элемент списка новости [feed]: заголовок - анонс, а без него текст; внешняя ссылка открывается вместо карточки. */
    fun map(feed: Feed): NewsListVM {
        val title = feed.getBriefSpannable(richTextConverter) ?: feed.getTextSpannable(richTextConverter)
        return NewsListVM(
            itemTypeId = feed.eventId.toString(),
            contentData = NewsContentData(title = title),
            webViewData = feed.externalUrl?.takeIf { it.isNotBlank() }?.let { WebViewData(it) },
            feedAnchor = FeedAnchor(feed.eventId, feed.dateTime)
        )
    }
}
