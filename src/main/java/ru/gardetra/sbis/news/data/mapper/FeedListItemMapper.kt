package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import ru.gardetra.sbis.news.adapter.binding.interview.SingleInterviewData
import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsContentData
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet_rating.data.controller.RatingController

/**
 * Маппер новости контроллера в элемент списка ленты: заголовок, репост, опрос с ответом пользователя,
 * действия, рейтинг новости и внешняя ссылка.
 *
 * @param context контекст для цветов новости в стиле дзен
 * @param feedController контроллер ленты: отправленные ответы на опросы
 * @param ratingController рейтинг новостей
 */
internal class FeedListItemMapper(
    private val context: Context,
    private val feedController: () -> FeedController,
    private val ratingController: () -> RatingController,
    private val actionsMapper: FeedActionsMapper = FeedActionsMapperImpl(),
    private val richTextConverter: RichTextConverter = JsonMlTextConverter()
) {

    /** Элемент списка новости [feed]: заголовок - анонс, а без него текст; внешняя ссылка открывается вместо карточки. */
    fun map(feed: Feed): NewsListVM {
        val brief = feed.getBriefSpannable(richTextConverter)
        val text = feed.getTextSpannable(richTextConverter)
        val title = brief ?: text
        val ratingUuid = (feed.objectId ?: feed.eventId)?.toString()
        return NewsListVM(
            itemTypeId = feed.eventId.toString(),
            contentData = NewsContentData(
                title = if (feed.zenParams != null) title.applyZenStyleHeader(context, feed) else title,
                interviewData = mapInterview(feed),
                repost = feed.getRepostSpannable(richTextConverter),
                actions = actionsMapper.apply(feed),
                text = if (brief != null) text else null
            ),
            ratingData = ratingUuid?.let { ratingController().getRating(it).copy(anchorViewTag = ACTION_BLOCK_TAG + it) },
            webViewData = feed.externalUrl?.takeIf { it.isNotBlank() }?.let { WebViewData(it) },
            feedAnchor = FeedAnchor(feed.eventId, feed.dateTime)
        )
    }

    /** Опрос новости с вариантами, выбранными в отправленном ответе, и комментариями к ним. */
    private fun mapInterview(feed: Feed): SingleInterviewData? {
        val interview = feed.interview ?: return null
        val controller = feedController()
        val answered = controller.getInterviewAnswer(interview.interviewUuid, interview.questionUuid).orEmpty()
        val comments = controller.getInterviewComments(interview.interviewUuid, interview.questionUuid)
        val answers = interview.answers.map {
            BaseInterviewAnswerVM(it.answerUuid, it.answerUuid in answered, comments[it.answerUuid], it.title, it.votes)
        }
        return SingleInterviewData(InterviewVM(interview.interviewUuid, interview.questionUuid, answers, interview.question))
    }

    private companion object {
        /** Тег панели действий новости списка: события рейтинга с ним обновляют новость. */
        const val ACTION_BLOCK_TAG = "NEWS_LIST_ACTION_BLOCK_TAG:"
    }
}
