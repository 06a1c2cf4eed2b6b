/*
 * Shows one news item in full. onCreateView reads the item from the singleton component by id and
 * binds it through a feed adapter's view holder, so it looks as it does in the list. It then adds
 * the full text and a link button inside a scroll view. The fragment is both the holder's action
 * handler and the voting listener. It routes taps to the shared news action handler, to its own
 * interview interactor, and to a router attached in onCreate and detached in onDestroy.
 */
package ru.gardetra.sbis.news.ui.newscard

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.news.data.model.NewsAction
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler
import ru.gardetra.sbis.news.ui.newslist.adapter.NewsListAdapter
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouterImpl
import ru.gardetra.sbis.news.util.NewsActionBlockSettingsFactory
import ru.gardetra.sbis.news.util.revision.Revision
import ru.gardetra.sbis.news.view.votingview.VotingView
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewUserAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet_common.router.RouterComponent

/**
 * Карточка новости: баннер и отметка поощрения или взыскания, новость с репостом, опросом, рейтингом и действиями,
 * как в ленте, полный текст и ссылка. Открытая карточка отмечает новость прочитанной.
 */
class NewsCardFragment : Fragment(), ItemActionHandler, VotingView.OnVotingActionListener, RouterComponent {

    /**
     * Read through the provider on every access rather than stored in a field.
     */
    private val component get() = NewsSingletonComponentProvider.get()
    /**
     * Created on first use, at the latest in onDestroy, where it is disposed. Each card has its
     * own interactor.
     */
    private val interviews by lazy { component.createInterviewInteractor() }
    /**
     * A missing argument yields an empty string instead of null.
     */
    private val newsId get() = requireArguments().getString(ARG_NEWS_ID).orEmpty()
    private val router = NewsListRouterImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        router.attachComponent(this)
        // Runs only on first creation, so recreation from saved state does not mark the news read
        // again. Errors are swallowed by onErrorComplete, and the result is not awaited.
        if (savedInstanceState == null) component.newsActionHandler.perform(newsId, ActionOnNews.MARK_READ).onErrorComplete().subscribe()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val args = requireArguments()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val scroll = ScrollView(context).apply {
            setBackgroundColor(Color.WHITE)
            // The banner colour replaces white when present. runCatching ignores a string
            // Color.parseColor rejects and leaves the background white; "#FF0000", for example,
            // turns it red.
            args.getString(ARG_BANNER_COLOR)?.let { color -> runCatching { setBackgroundColor(Color.parseColor(color)) } }
            addView(content)
        }
        // The presence of the key, not its value, decides whether the mark is shown. The value
        // then picks the positive or the negative text.
        if (args.containsKey(ARG_MOTIVATION_POSITIVE)) {
            content.addView(TextView(context).apply {
                setText(if (args.getBoolean(ARG_MOTIVATION_POSITIVE)) R.string.news_motivation_positive else R.string.news_motivation_negative)
            })
        }
        // When nothing is found, only the not-found text is added. The banner colour and the
        // motivation mark set above stay.
        val news = component.readNews(newsId)
        if (news == null) {
            content.addView(TextView(context).apply { setText(R.string.news_card_not_found) })
            return scroll
        }
        // The holder is created outside any RecyclerView, bound by hand and added to the layout,
        // which reuses the feed row. Its taps come back to this fragment.
        val holder = NewsListAdapter(this).onCreateViewHolder(content, 0)
        holder.bind(news)
        content.addView(holder.itemView)
        content.addView(TextView(context).apply {
            text = news.contentData?.text
            // Hidden when the news has no content text.
            isVisible = text.isNotEmpty()
        })
        news.webViewData?.let { link ->
            content.addView(Button(context).apply {
                setText(R.string.news_card_open_link)
                // The button's own caption is passed along with the link.
                setOnClickListener { onWebViewButtonClick(WebViewButtonData(text.toString(), link)) }
            })
        }
        // Posted so the scroll runs after layout, when the content height is known.
        if (args.getBoolean(ARG_SCROLL_TO_COMMENTS)) scroll.post { scroll.fullScroll(View.FOCUS_DOWN) }
        return scroll
    }

    override fun onVoteTotalClicked(model: InterviewVM) = router.showInterviewDetails(model)

    override fun onChoiceConfirmed(model: InterviewVM) {
        // Send errors are dropped, and the card shows nothing about the outcome.
        interviews.sendAnswer(model).onErrorComplete().subscribe()
    }

    override fun onVoteFinished(model: InterviewVM) = Unit

    /**
     * All interview edits pass SOURCE, marking the news card as where the change came from.
     */
    override fun onSetUserAnswer(interviewVM: InterviewVM, answerVM: InterviewUserAnswerVM) =
        interviews.selectMyAnswer(answerVM.isChecked, interviewVM.interviewUuid, interviewVM.questionUuid, SOURCE)

    override fun onArbitraryAnswerTextChanged(interviewVM: InterviewVM, answerVM: InterviewUserAnswerVM) =
        interviews.setTextToMyAnswer(interviewVM.interviewUuid, interviewVM.questionUuid, answerVM.draftAnswerText, SOURCE)

    override fun onCheckedAnswerChanged(voting: InterviewVM, answer: BaseInterviewAnswerVM) =
        interviews.selectionChanged(voting.interviewUuid, voting.questionUuid, answer.answerUuid, answer.isChecked, SOURCE)

    override fun onCommentChanged(interviewVM: InterviewVM, answerModel: BaseInterviewAnswerVM) =
        interviews.setComment(interviewVM.interviewUuid, interviewVM.questionUuid, answerModel.answerUuid, answerModel.userComment, SOURCE)

    override fun onDestroy() {
        interviews.dispose()
        router.detachComponent()
        super.onDestroy()
    }

    override fun onItemClick(item: BaseNewsListVM) = Unit

    /**
     * The action is sent for objectUuid as given. Only HIDE and DELETE also close the card, and it
     * is popped at once without waiting for the request to finish.
     */
    override fun onActionClick(objectUuid: String, action: NewsAction) {
        component.newsActionHandler.perform(objectUuid, action.controllerAction).onErrorComplete().subscribe()
        // Скрытая или удалённая новость закрывает карточку
        if (action.controllerAction == ActionOnNews.HIDE || action.controllerAction == ActionOnNews.DELETE) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onWebViewButtonClick(data: WebViewButtonData) = router.showLinkInWebView(data.webViewData)

    override fun onRatingPanelClick(item: BaseNewsListVM) {
        // Returns without routing when the item has no rating data or the rating has no uuid.
        val rating = item.ratingData ?: return
        router.startActionBlock(
            rating.uuid ?: return,
            NewsActionBlockSettingsFactory().createSettings(rating.hasViews(), rating.isCanEstimation),
            rating.anchorViewTag
        )
    }

    /**
     * Same scroll as the scroll_to_comments argument, but not posted, because the view is already
     * laid out by the time of a tap.
     */
    override fun onCommentClick(item: BaseNewsListVM) {
        (view as? ScrollView)?.fullScroll(View.FOCUS_DOWN)
    }

    override fun onItemRemoved(itemTypeId: String) = Unit

    companion object {
        private const val ARG_NEWS_ID = "news_id"
        private const val ARG_SCROLL_TO_COMMENTS = "scroll_to_comments"
        private const val ARG_BANNER_COLOR = "banner_color"
        private const val ARG_MOTIVATION_POSITIVE = "motivation_positive"
        private val SOURCE = Revision.ModifySource.NEWS_CARD

        /** Карточка новости [newsId] по данным ленты [model]. */
        fun newInstance(newsId: String, model: NewsCardTransferModel) = NewsCardFragment().apply {
            // The motivation key is added only when motivation data exists, which is what
            // containsKey in onCreateView checks. A null banner colour is stored as null and read
            // back as no colour.
            arguments = bundleOf(
                ARG_NEWS_ID to newsId,
                ARG_SCROLL_TO_COMMENTS to model.scrollToComments,
                ARG_BANNER_COLOR to model.bannerData?.backgroundColor
            ).apply { model.motivationEventData?.let { putBoolean(ARG_MOTIVATION_POSITIVE, it.isPositive) } }
        }
    }
}
