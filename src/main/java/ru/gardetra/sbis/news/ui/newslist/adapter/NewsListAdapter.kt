/*
 * Builds each news row in code. onCreateViewHolder creates a vertical LinearLayout with a title
 * SbisTextView, and the holder adds repost text, a voting view, a rating panel, an action button
 * strip and a comments button to it once. onBindViewHolder casts the item to BaseNewsListVM and
 * passes it to ViewHolder.bind, which shows or hides each block from contentData and ratingData.
 * Taps go to ItemActionHandler, except copy-link and share actions, which the holder performs
 * itself. The highlight is read from the attached SelectionHelper on every bind, so no row is
 * marked until attachSelectionHelper is called.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter

import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.news.NewsPlugin
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.binding.interview.SingleInterviewData
import ru.gardetra.sbis.news.adapter.binding.setEstimationRatingData
import ru.gardetra.sbis.news.data.model.CopyLinkAction
import ru.gardetra.sbis.news.data.model.MenuOptionNewsAction
import ru.gardetra.sbis.news.data.model.NewsAction
import ru.gardetra.sbis.news.data.model.ShareOutAction
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM
import ru.gardetra.sbis.news.view.votingview.VotingView
import ru.gardetra.sbis.socnet_rating.view.SocnetDynamicRatingPanel

/**
 * Адаптер ленты: новость показывается заголовком, репостом, опросом, панелью рейтинга, действиями и кнопкой
 * комментариев (если список комментариев не отключён); нажатия уходят в [actionHandler], действия с опросом -
 * в [votingListener]; выбранная новость отмечается.
 */
class NewsListAdapter(
    private val actionHandler: ItemActionHandler,
    private val votingListener: VotingView.OnVotingActionListener? = actionHandler as? VotingView.OnVotingActionListener
) : RecyclerView.Adapter<NewsListAdapter.ViewHolder>() {

    /** Элементы ленты. */
    var items: List<UniversalBindingItem> = emptyList()
        /**
         * Only setItems replaces the list, and each call triggers a full redraw.
         */
        private set

    /**
     * Null until attachSelectionHelper is called; after that, every bind compares the row with the
     * helper's selected item.
     */
    private var selectionHelper: SelectionHelper<UniversalBindingItem>? = null

    /** Показать [newItems]: список не копируется, изменения в нём сообщаются через notify-методы адаптера. */
    fun setItems(newItems: List<UniversalBindingItem>) {
        items = newItems
        // This is a full rebind without diffing, so every visible row is bound again and no item
        // animations run.
        notifyDataSetChanged()
    }

    /** Отмечать выбранную новость по [helper]. */
    fun attachSelectionHelper(helper: SelectionHelper<UniversalBindingItem>) {
        selectionHelper = helper
        helper.attachAdapter(this)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        // Each row gets the medium offset as padding on all four sides.
        val offset = Offset.M.getDimenPx(context)
        return ViewHolder(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            setPadding(offset, offset, offset, offset)
        }, SbisTextView(context) {
            textSize = FontSize.M.getScaleOnDimen(context)
            setTextColor(TextColor.DEFAULT.getValue(context))
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val news = item as? BaseNewsListVM
        // Set on every bind so that a recycled holder drops the highlight of the row it showed
        // before.
        holder.root.isSelected = selectionHelper?.selectedItem?.itemTypeId == item.itemTypeId
        // Items that are not news still get a listener, but tapping them does nothing.
        holder.root.setOnClickListener { news?.let(actionHandler::onItemClick) }
        holder.bind(news)
    }

    /** Строка новости: заголовок [textView] и блоки новости под ним. */
    inner class ViewHolder(val root: LinearLayout, val textView: SbisTextView) : RecyclerView.ViewHolder(root) {

        private val context = root.context
        private val repost = TextView(context)
        private val voting = VotingView(context)
        private val rating = SocnetDynamicRatingPanel(context)
        private val actions = LinearLayout(context)
        private val comments = Button(context).apply { setText(R.string.news_comments) }

        init {
            // These views are added once per holder, and this order is the vertical order of the
            // blocks in the row.
            listOf(textView, repost, voting, rating, actions, comments).forEach(root::addView)
        }

        fun bind(news: BaseNewsListVM?) {
            val content = news?.contentData
            textView.text = content?.title
            repost.text = content?.repost
            repost.isVisible = content?.repost != null
            val interview = content?.interviewData as? SingleInterviewData
            // Only a SingleInterviewData shows the voting view; any other interviewData hides it
            // and skips binding.
            voting.isVisible = interview != null
            voting.listener = votingListener
            interview?.let { voting.bind(it.model) }
            val ratingData = news?.ratingData
            rating.isVisible = ratingData != null
            ratingData?.let {
                rating.setEstimationRatingData(it)
                rating.tag = it.anchorViewTag
                // The listener is replaced on each bind, so a tap reports the news this row
                // currently shows.
                rating.estimationButton.setOnClickListener { actionHandler.onRatingPanelClick(news) }
            }
            // Holders are recycled, so the previous row's buttons are removed before this row's
            // actions are added.
            actions.removeAllViews()
            content?.actions.orEmpty().forEach { action ->
                actions.addView(Button(context).apply {
                    text = action.option.title
                    // news is non-null here because the actions come from news?.contentData.
                    setOnClickListener { onAction(news!!, action) }
                })
            }
            // Hidden for items that are not news, or when the NewsPlugin customization options
            // disable the comment list.
            comments.isVisible = news != null && !NewsPlugin.customizationOptions.isDisableCommentList
            comments.setOnClickListener { news?.let(actionHandler::onCommentClick) }
        }

        /** Ссылку копирует и отправляет само приложение, остальные действия выполняет контроллер ленты. */
        private fun onAction(news: BaseNewsListVM, action: MenuOptionNewsAction) = when (action) {
            is CopyLinkAction -> {
                // The option title serves as the clipboard label.
                ClipboardManager(context).copy(action.url, action.option.title)
                Toast.makeText(context, R.string.news_link_copied, Toast.LENGTH_SHORT).show()
            }
            is ShareOutAction -> context.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, action.url), null)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            else -> actionHandler.onActionClick(news.itemTypeId, NewsAction(action.controllerAction))
        }
    }
}
