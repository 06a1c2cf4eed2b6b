/*
 * Presents a paged news feed: the two-way pagination base class loads pages through listCommand,
 * and this class keeps the loaded items current by reacting to platform callbacks on the feed,
 * interview, comment-count and rating channels. Every callback goes through handleCallback.
 * Recognised events refresh single items, remove them, or reload the list. Unrecognised ones fall
 * back to the base reload or to updateDataList. Refreshed items replace entries in mDataList by
 * itemTypeId, and the view is notified at positions shifted by mDataListOffset. Items chosen
 * through selectionHelper open the news card through the router, while attachView and detachView
 * start and stop the filter and observer subscriptions.
 */
package ru.gardetra.sbis.news.ui.newslist

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import org.apache.commons.lang3.StringUtils
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.modalwindows.optionscontent.universal.options.StandardReadOptions
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.adapter.binding.interview.SingleInterviewData
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.data.interactor.RefreshListCommand
import ru.gardetra.sbis.news.data.interactor.filter.NewsListActionInteractor
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker
import ru.gardetra.sbis.news.data.model.MotivationEventData
import ru.gardetra.sbis.news.data.model.NewsAction
import ru.gardetra.sbis.news.data.observer.FeedFilterChangedObserver
import ru.gardetra.sbis.news.data.observer.InterviewCallbackUtil
import ru.gardetra.sbis.news.data.observer.InterviewObserver
import ru.gardetra.sbis.news.data.observer.NewsFilterInfo
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver
import ru.gardetra.sbis.news.ui.WaitDialogContainer
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter
import ru.gardetra.sbis.news.util.NewsActionBlockSettingsFactory
import ru.gardetra.sbis.news.util.NewsActionPerformer
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.news.util.revision.Revision
import ru.gardetra.sbis.news.view.listview.NewsEmptyViewCase
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewUserAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedListFilter
import ru.gardetra.sbis.socnet_common.util.SocnetEventData
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper
import ru.gardetra.sbis.socnet_common.util.getCachedErrorResId
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

/**
 * Реализация презентера списка новостей.
 *
 * @param listCommand               Операция загрузки данных списка
 * @param readCommand               Операция загрузки данных для отдельного элемента списка
 * @param refreshListCommand        Операция обновления данных для элементов списка
 * @param interviewInteractor       Интерактор задачи массового голосования
 * @param newsActionHandler         Исполнитель действий.
 * @param filterObserver            Обозреватель данных, для отслеживания событий фильтрации новостей
 * @param sessionHelper             Хелпер, отвечающий за взаимодействие со слоем данных в рамках итерации чтения
 * @param ratingObserver            Обозреватель действий рейтинга
 * @param commentCounterObserver    Обозреватель действий, относящихся к обновлению кол-ва комментариев
 * @param interviewObserver         Обозреватель действий, относящихся к опросу
 * @param filter                    Экземпляр фильтра списка
 * @param subscriptionManager       Менеджер подписок
 * @param networkUtils              Утилита для работы с сетью
 * @param scrollHelper              Скролл-хелпер
 * @property selectionHelper        Хелпер, ответственный осуществление выбора одного из элементов списка
 * @property screenAttachTracker    Отслеживатель жизненного цикла привязки экрана к списку новостей.
 * @property newsListActionInteractor Действие по отметке всех документов как прочитанных.
 * @param router                    Роутер
 * @param blockingService           Сервис для фильтрации блокированных новостей
 * @param actionBlockSettingsFactory Фабрика для настройки экрана панели действий
 */
internal class NewsListPresenterImpl(
    private val listCommand: BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback>,
    private val readCommand: ReadObservableCommand<UniversalBindingItem>,
    private val refreshListCommand: RefreshListCommand,
    private val interviewInteractor: InterviewInteractor,
    private val newsActionHandler: NewsActionHandler,
    private val filterObserver: FeedFilterChangedObserver,
    private val sessionHelper: NewsSessionHelper,
    private val ratingObserver: RatingObserver,
    private val commentCounterObserver: CommentCounterObserver,
    private val interviewObserver: InterviewObserver,
    filter: NewsListUiFilter,
    subscriptionManager: SubscriptionManager,
    private val networkUtils: NetworkUtils,
    scrollHelper: ScrollHelper,
    private val selectionHelper: SelectionHelper<UniversalBindingItem>,
    private val screenAttachTracker: ScreenAttachTracker,
    private val newsListActionInteractor: NewsListActionInteractor,
    private val router: NewsListRouter,
    blockingService: NewsBlockingService,
    private val actionBlockSettingsFactory: ActionBlockSettings.Factory = NewsActionBlockSettingsFactory()
) : BaseSearchableListAbstractTwoWayPaginationPresenter<NewsListContract.View, UniversalBindingItem, NewsListUiFilter, FeedListFilter, DataRefreshedFeedControllerCallback>(
    filter, subscriptionManager, networkUtils, scrollHelper
), NewsListContract.Presenter {

    /**
     * Holds one-shot subscriptions for actions, refreshes, read operations, selection and blocking
     * for the presenter's whole life. It is disposed only in onDestroy, so a refresh that
     * completes while detached still updates mDataList even though mView is null.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds only the current filter-change subscription. Each attach replaces it, so repeated
     * attaches do not stack subscribers. detachView disposes the current one, and onDestroy
     * disposes the holder itself.
     */
    private val filterDisposable = SerialDisposable()

    /**
     * Отслеживает состояние ожидания обработки функции чтения документов ниже данного.
     */
    private var mIsWaitingForReadBelowItem: Boolean = false

    /**
     * Источник изменения ревизий.
     */
    private val currentRevisionSource: Revision.ModifySource = Revision.ModifySource.NEWS_LIST

    /**
     * The list command reports its feed-controller events here. They are forwarded to
     * onRefreshCallback, so they follow the same channel routing as observer events.
     */
    override fun getDataRefreshCallback(): DataRefreshedFeedControllerCallback {
        return object : DataRefreshedFeedControllerCallback() {
            override fun onEvent(params: HashMap<String, String?>) {
                onRefreshCallback(params)
            }
        }
    }

    /**
     * Вспомогательный класс, для работы с платформенными событиями.
     */
    private val platformEventSubscriberHelper: SocnetEventSubscriberHelper = SocnetEventSubscriberHelper(
        onEventConsumer = { data: SocnetEventData ->
            val message = if (data.isNotifyUser) data.message else null
            if (message != null) {
                // A message is passed on only when the event asks to notify the user; otherwise
                // only the network-error flag is reported.
                notifySyncFailed(message, data.isNetworkError)
            } else {
                notifySyncFailed(data.isNetworkError)
            }
        },
        eventChannels = arrayOf("FeedList")
    )

    /**
     * Делегат, обрабатывающий действия над документом-новостью.
     */
    private val actionPerformer = object : NewsActionPerformer(newsActionHandler, networkUtils) {

        // The wait dialog is taken from whatever view is attached now, so it is null while
        // detached.
        override fun getDialogContainer(): WaitDialogContainer? = mView as WaitDialogContainer?
    }

    /**
     * One callback is shared by the rating, comment-counter and interview observers. If
     * handleCallback does not consume an event, the whole list is updated on the UI thread
     * instead.
     */
    private fun createDataRefreshCallback(): DataRefreshCallbackSocnet {
        return object : DataRefreshCallbackSocnet() {
            override fun execute(params: HashMap<String, String?>) {
                if (!handleCallback(params)) {
                    runOnUiThread { updateDataList(false) }
                }
            }
        }
    }

    /**
     * This is inline, so the plain return inside forEachIndexed exits findItem itself. A null id
     * does nothing. Only the first item with the id is considered, and action runs only if that
     * item is a BaseNewsListVM.
     */
    private inline fun findItem(
        id: String?,
        action: (Int, BaseNewsListVM) -> Unit
    ) {
        id ?: return
        mDataList.asSequence()
            .forEachIndexed { index: Int, item ->
                if (item.itemTypeId == id) {
                    // If the first match is not a BaseNewsListVM, the search ends without running
                    // action; later items with the same id are never checked.
                    action(index, item as? BaseNewsListVM ?: return)
                    return
                }
            }
    }

    /**
     * Returns true when the event was consumed and false so the caller runs its fallback. The
     * cached error of the event helper is cleared on every call, even for null params.
     */
    private fun handleCallback(params: HashMap<String, String?>?): Boolean {
        platformEventSubscriberHelper.invalidateCachedError()
        params ?: return false

        // A missing or unknown ChannelId returns false, which sends the event to the caller's
        // fallback reload.
        return when (params["ChannelId"]) {
            "FeedUpdate" -> handleFeedUpdate(params)
            "InterviewUpdate" -> handleInterviewUpdate(params)
            "SetCommentCount" -> handleCounterUpdate(params)
            "RatingUpdate" -> handleRatingUpdate(params)
            else -> false
        }
    }

    /**
     * Обработать событие обновления элементов списка.
     */
    private fun handleFeedUpdate(params: HashMap<String, String?>): Boolean {
        // Ids arrive as one comma-and-space separated string with single quotes. For example,
        // "'a', 'b'" becomes [a, b].
        val ids = params["Ids"]
            ?.split(", ")
            ?.map { it.replace("\'", "") }
        val isFeedItemsExistsCallback = if (ids != null) {
            // An unknown Action counts as not handled, as does an event without Ids.
            when (params["Action"]) {
                "Update" -> handleItemUpdating(ids)
                "Add" -> handleItemAddition(ids)
                "Delete" -> handleItemDeletion(ids, params)
                else -> false
            }
        } else {
            false
        }
        val searchText = StringUtils.trimToNull(params["SearchText"])
        // A search callback is consumed only when no item action was handled and its trimmed text
        // differs from the current trimmed search string. For example, SearchText "  news "
        // against current search "news" gives false, so the caller reloads. "old" against "news"
        // gives true, so the event is ignored.
        val searchQueryCallback =
            !isFeedItemsExistsCallback && searchText != null && searchText != StringUtils.trimToNull(
                mFilter.searchString
            )

        return isFeedItemsExistsCallback || searchQueryCallback
    }

    /**
     * Обработать событие опроса.
     */
    private fun handleInterviewUpdate(params: HashMap<String, String?>): Boolean {
        val id = params["Id"]
        id ?: return false

        // The revision is read before switching to the UI thread. The check below does not depend
        // on the item, so either every matching item refreshes or none does.
        val currentRevision = sessionHelper.getCurrentRevision(id)
        val callbackRevisionId = InterviewCallbackUtil.getRevisionId(params)

        runOnUiThread {
            mDataList.asSequence()
                .filterIsInstance<BaseNewsListVM>()
                .filter { vm ->
                    val data = vm.contentData?.interviewData
                    // Items are matched by the interview uuid in their content data, not by
                    // itemTypeId.
                    data is SingleInterviewData && data.model.interviewUuid == id
                }.filter {
                    InterviewCallbackUtil.checkCurrentRevision(currentRevision, callbackRevisionId, currentRevisionSource)
                }.forEach {
                    // Each matching item is reloaded on its own through readCommand and then
                    // replaced by onFeedItemReloaded.
                    refreshFeedItem(it.itemTypeId)
                }
        }

        // Always returns true, even when no item matched, so interview events never trigger a full
        // list reload.
        return true
    }

    /**
     * Обработать событие добавления элемента в список.
     */
    private fun handleItemAddition(ids: List<String>): Boolean {
        // The added ids are not used; an addition always updates the whole list.
        runOnUiThread {
            updateDataList(false)
        }
        return true
    }

    /**
     * Обработать событие удаления элемента из списка.
     */
    private fun handleItemDeletion(ids: List<String>, params: HashMap<String, String?>): Boolean {
        // Only the exact string "True" asks to close the details; a missing value counts as false.
        val needCloseDetails = params["NeedCloseDetails"]?.let { it == "True" } ?: false

        runOnUiThread {
            // Ids not present in the list, or whose item is not a BaseNewsListVM, are skipped.
            // Each removal is reported to the view at mDataListOffset plus the index, because view
            // positions include the offset.
            ids
                .filterNotNull()
                .forEach { id ->
                    mDataList.indexOfFirst { it.itemTypeId == id }
                        .also { if (it == -1)  return@forEach }
                        .also { index ->
                            (mDataList[index] as? BaseNewsListVM)
                                ?.also {
                                    // The opened details are closed only when asked and when the
                                    // removed item is the selected one.
                                    if (needCloseDetails && selectionHelper.selectedItem.itemTypeId == id) {
                                        router.invalidateSubContent()
                                    }
                                    dataList.removeAt(index)
                                    mView?.notifyItemsRemoved(mDataListOffset + index, 1)
                                }
                                ?: return@forEach
                        }
                }
            // The empty view and search visibility are checked once, after all removals, and only
            // while a view is attached.
            mView?.let { view ->
                showEmptyViewIfNeeded(view, dataList, emptyViewErrorId)
                refreshSearchState()
            }
        }
        return true
    }

    /**
     * Обработать событие изменения элементов в списке.
     */
    private fun handleItemUpdating(ids: List<String>): Boolean {
        refreshFeedItems(ids)
        return true
    }

    /**
     * Обработать событие изменения рейтинга.
     */
    private fun handleRatingUpdate(params: HashMap<String, String?>): Boolean {
        // Rating events with other keys are consumed without any refresh, so they do not fall back
        // to a full reload.
        if (params["Key"] != "NEWS_CARD_ACTION_BLOCK_TAG" &&
            params["Key"] != "NEWS_LIST_ACTION_BLOCK_TAG"
        ) {
            return true
        }
        return handleCounterUpdate(params)
    }

    /**
     * Обработать событие изменения счетчиков комментариев
     */
    private fun handleCounterUpdate(params: HashMap<String, String?>): Boolean {
        // The item is found by its rating uuid. Only the first match is refreshed, and a missing
        // Id leaves the event unhandled.
        val id = params["Id"]
        id ?: return false
        runOnUiThread {
            mDataList.asSequence()
                .filterIsInstance<BaseNewsListVM>()
                .firstOrNull { it.ratingData?.uuid == id }
                ?.also {
                    refreshFeedItem(it.itemTypeId)
                }
        }
        return true
    }

    /**
     * Nothing happens when the new item equals the old one. The change payload is computed from
     * the old item before the replacement, so the view can update partially.
     */
    private fun onFeedItemReloaded(item: UniversalBindingItem) {
        findItem(item.itemTypeId) { index, old ->
            if (old == item) return
            val payload = old.getChangePayload(item)
            mDataList[index] = item
            mView?.notifyItemsChanged(mDataListOffset + index, 1, payload)
        }
    }

    private fun onFeedItemsReloaded(items: List<UniversalBindingItem>) {
        items.forEach(this::onFeedItemReloaded)
    }

    /**
     * Выполняет общую операцию по прочтению всех документов пользователя.
     */
    private fun readAll() {
        // Fire-and-forget: the result is not used, and the subscription is kept only so onDestroy
        // can cancel it.
        disposables.add(newsListActionInteractor.readAll().subscribe())
    }

    /**
     * Выполняет операцию по прочтению всех документов ниже прочитанного документа.
     * Для выполнения операции отмечаемый документ должен быть загружен в текущий список.
     */
    private fun readAllBelow(anchor: FeedAnchor) {
        disposables.add(newsListActionInteractor.readAllBelow(anchor).subscribe())
    }

    /**
     * Выполняет операцию по прочтению всех документов на данной странице и всех документов ниже видимых.
     */
    private fun readOnPageAndBelow() {
        // Works in two steps. This sets a flag and asks the view for its first visible item, and
        // the view answers through onListItemFound, which performs the read. Without an attached
        // view nothing happens.
        mView?.let {
            mIsWaitingForReadBelowItem = true
            it.findFirstVisibleListItem()
        }
    }

    private fun refreshFeedItem(id: String) {
        // The string id is parsed as a UUID for the single-item read command.
        disposables.add(readCommand.refresh(UUIDUtils.fromString(id)).subscribe { item ->
            onFeedItemReloaded(item)
        })
    }

    private fun refreshFeedItems(ids: List<String>) {
        // All ids are refreshed in one request under the current session id, and each returned
        // item is then merged one by one.
        disposables.add(refreshListCommand.refresh(ids, sessionHelper.getSessionId()).subscribe { list ->
            onFeedItemsReloaded(list)
        })
    }

    private fun refreshSearchState() {
        // Search is hidden only when there is no named filter, no query and no items. For example,
        // an empty list under a filter still shows search.
        if (mFilter.currentFilterName.isNullOrEmpty() && mSearchQuery.isEmpty() && dataList.isEmpty()) {
            mView?.changeSearchVisibility(false)
        } else {
            mView?.changeSearchVisibility(true)
        }
    }

    private fun updateFilterInfo(filterInfo: NewsFilterInfo) {
        mFilter.apply {
            // The filter name is stored before the view is told, because getEmptyViewErrorId and
            // refreshSearchState read it from mFilter.
            currentFilterName = filterInfo.filterName
        }
        mView?.updateFilterInfo(filterInfo)
    }

    override fun onRefreshCallback(params: HashMap<String, String?>?) {
        // The base handling runs only for events this presenter does not recognise.
        if (!handleCallback(params)) {
            super.onRefreshCallback(params)
        }
    }

    override fun forceReloadDataList() {
        // Selection and the details pane are cleared before reloading, so no item from the old
        // list stays open.
        selectionHelper.resetSelection()
        router.invalidateSubContent()
        super.forceReloadDataList()
    }

    override fun updateDataListAfterNetworkConnected() {
        // With an active search query, a restored connection updates the list directly instead of
        // using the base behaviour.
        if (mSearchQuery.isNotEmpty()) {
            updateDataList(true)
        } else {
            super.updateDataListAfterNetworkConnected()
        }
    }

    override fun displayViewState(view: NewsListContract.View) {
        super.displayViewState(view)
        // After the base state is restored, the full list is pushed to the view together with its
        // offset.
        view.updateDataList(dataList, mDataListOffset)
    }

    override fun getEmptyViewErrorId(): Int {
        // An error cached from platform events takes priority. Otherwise the case comes from the
        // filter. For example, filter "Mine" with an empty search gives
        // NEWS_LIST_EMPTY_CAUSE_FILTER, while any non-empty search gives
        // EMPTY_LIST_BY_SEARCH_REQUEST.
        return platformEventSubscriberHelper.getCachedErrorResId()
            ?: when {
                mFilter.currentFilterName.isNullOrEmpty() && mFilter.searchString.isNullOrEmpty() -> {
                    NewsEmptyViewCase.NEWS_LIST_JUST_EMPTY.key
                }
                !mFilter.searchString.isNullOrEmpty() -> {
                    NewsEmptyViewCase.EMPTY_LIST_BY_SEARCH_REQUEST.key
                }
                mFilter.currentFilterName.isNullOrEmpty() -> {
                    NewsEmptyViewCase.EMPTY_LIST_BY_SEARCH_REQUEST.key
                }
                else -> {
                    NewsEmptyViewCase.NEWS_LIST_EMPTY_CAUSE_FILTER.key
                }
            }
    }

    override fun isNeedToDisplayViewState(): Boolean {
        return true
    }

    override fun onFilterClick() {
        router.showNewsFilter()
    }

    override fun onItemClick(item: BaseNewsListVM) {
        // Items with web-view data open their link and are marked read asynchronously. Other items
        // are only selected, and the selection subscriber in init opens the news card.
        item.webViewData?.let { webViewData ->
            mView?.hideKeyboard()
            router.invalidateSubContent()
            mView?.closeAllSwipePanels()
            selectionHelper.resetSelection()

            disposables.add(actionPerformer.performAsyncAction(item.itemTypeId, ActionOnNews.MARK_READ))
            router.showLinkInWebView(webViewData)
        } ?: kotlin.run {
            selectionHelper.selectItem(item)
        }
    }

    override fun onListItemFound(item: UniversalBindingItem) {
        // Found items are ignored unless a read-below request is pending. The flag is cleared
        // first, so one request reads at most once, and an item without an anchor drops the
        // request.
        if (mIsWaitingForReadBelowItem) {
            mIsWaitingForReadBelowItem = false
            (item as? BaseNewsListVM)?.feedAnchor?.let(::readAllBelow)
        }
    }

    override fun onActionClick(objectUuid: String, action: NewsAction) {
        // Async actions and ordinary actions go to different performer methods; both are kept so
        // onDestroy can cancel them.
        if (action.isAsync) {
            disposables.add(actionPerformer.performAsyncAction(objectUuid, action.controllerAction))
        } else {
            disposables.add(actionPerformer.performAction(objectUuid, action.controllerAction))
        }
    }

    override fun onReadOptionClick(option: Int) {
        // Options other than these two are ignored.
        when (option) {
            StandardReadOptions.READ_ALL.value -> readAll()
            StandardReadOptions.READ_ON_THIS_PAGE_AND_BELOW.value -> readOnPageAndBelow()
        }
    }

    override fun onReloadStubClick() {
        // The reload stub repeats the current search request instead of resetting the list.
        makeSearchRequest()
    }

    override fun onVoteTotalClicked(model: InterviewVM) {
        router.showInterviewDetails(model)
    }

    override fun onChoiceConfirmed(model: InterviewVM) {
        // The interactor builds the answer-sending operation, and the performer runs it and tracks
        // it in disposables.
        disposables.add(actionPerformer.performAction(interviewInteractor.sendAnswer(model)))
    }

    override fun onVoteFinished(model: InterviewVM) {
        // no op
    }

    override fun onSetUserAnswer(interviewVM: InterviewVM, answerVM: InterviewUserAnswerVM) {
        // Every interview edit is tagged with currentRevisionSource, which handleInterviewUpdate
        // passes to the revision check on incoming interview events.
        interviewInteractor.selectMyAnswer(
            answerVM.isChecked,
            interviewVM.interviewUuid,
            interviewVM.questionUuid,
            currentRevisionSource
        )
    }

    override fun onArbitraryAnswerTextChanged(interviewVM: InterviewVM, answerVM: InterviewUserAnswerVM) {
        interviewInteractor.setTextToMyAnswer(
            interviewVM.interviewUuid,
            interviewVM.questionUuid,
            answerVM.draftAnswerText,
            currentRevisionSource
        )
    }

    override fun onCheckedAnswerChanged(voting: InterviewVM, answer: BaseInterviewAnswerVM) {
        interviewInteractor.selectionChanged(
            voting.interviewUuid,
            voting.questionUuid,
            answer.answerUuid,
            answer.isChecked,
            currentRevisionSource
        )
    }

    override fun onCommentChanged(interviewVM: InterviewVM, answerModel: BaseInterviewAnswerVM) {
        interviewInteractor.setComment(interviewVM.interviewUuid, interviewVM.questionUuid, answerModel.answerUuid, answerModel.userComment, currentRevisionSource)
    }

    override fun onWebViewButtonClick(data: WebViewButtonData) {
        router.showLinkInWebView(data.webViewData)
    }

    override fun onRatingPanelClick(item: BaseNewsListVM) {
        // The action block opens only when the item has rating data with a uuid; otherwise the
        // click does nothing.
        item.ratingData?.let { ratingData ->
            ratingData.uuid?.let { rootId ->
                mView?.hideKeyboard()
                router.startActionBlock(
                    rootId,
                    actionBlockSettingsFactory.createSettings(ratingData.hasViews(), ratingData.isCanEstimation),
                    ratingData.anchorViewTag)
            }
        }
    }

    override fun onCommentClick(item: BaseNewsListVM) {
        // The flag is set only while selectItem runs and is reset right after. The card therefore
        // scrolls to comments only if the selection subscriber reads it during that call.
        item.setPendingScrollToComments(true)
        selectionHelper.selectItem(item)
        item.setPendingScrollToComments(false)
    }

    override fun getListObservableCommand(): BaseListObservableCommand<out PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback> {
        return listCommand
    }

    override fun getItemsReserve(): Int {
        // A fixed value passed to the base pagination; it is not read anywhere else in this class.
        return 15
    }

    override fun getPageSize(): Int {
        // Pages of 25 items are requested from listCommand.
        return 25
    }

    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        // The helper adds its subscription to the "FeedList" channel in the same batch as the base
        // subscriptions.
        platformEventSubscriberHelper.configureSubscriptions(batch)
    }

    override fun onEvent(eventData: EventData) {
        super.onEvent(eventData)
        // Each event goes to both the base class and the helper, which reports sync failures and
        // caches errors for the empty view.
        platformEventSubscriberHelper.onEvent(eventData)
    }

    /**
     * Detach runs in the reverse order of attach. The filter subscription is disposed here so
     * filter changes are not applied while detached, but disposables stay active until onDestroy.
     */
    override fun detachView() {
        router.detachComponent()
        super.detachView()
        screenAttachTracker.onDetach()
        selectionHelper.detachAdapter()
        filterDisposable.get()?.takeUnless { it.isDisposed }?.dispose()
    }

    override fun attachView(view: NewsListContract.View) {
        // The router is attached before the base attach, so any navigation triggered during attach
        // has a component.
        router.attachComponent(view)
        super.attachView(view)
        screenAttachTracker.onAttach(mFilter)
        view.attachSelectionHelper(selectionHelper)
        // Обновляем параметры сессии и прорисовки в случае новой итерации уровня view
        if (!sessionHelper.hasActiveSession()) {
            // A session is created only if none is active, so re-attaching keeps the session that
            // item refreshes use.
            sessionHelper.newSession()
        }
        actionPerformer.updateWaitDialog()
        // Every filter event updates the stored name and the view, but the list reloads only when
        // the event says the filter changed.
        val disposable = filterObserver.feedFilterChangedObservable
            .subscribe { filterInfo: NewsFilterInfo ->
                updateFilterInfo(filterInfo)
                if (filterInfo.changed) {
                    forceReloadDataList()
                }
            }
        // Setting a new subscription disposes the one from the previous attach.
        filterDisposable.set(disposable)

        val dataRefreshCallback = createDataRefreshCallback()
        // All three observers share one callback, and the subscription manager owns these
        // subscriptions.
        mSubscriptionManager.manage(null, ratingObserver.subscribe(dataRefreshCallback))
        mSubscriptionManager.manage(null, commentCounterObserver.subscribe(dataRefreshCallback))
        mSubscriptionManager.manage(null, interviewObserver.subscribe(dataRefreshCallback))
    }

    override fun onDestroy() {
        // Everything is disposed and the session is closed, so the presenter cannot be used after
        // this.
        super.onDestroy()
        filterDisposable.dispose()
        filterObserver.dispose()
        disposables.dispose()
        interviewInteractor.dispose()
        sessionHelper.closeSession()
    }

    override fun finalProcessUpdating() {
        super.finalProcessUpdating()
        // Search visibility is recalculated after every completed list update.
        refreshSearchState()
    }

    override fun onItemRemoved(itemTypeId: String) {
        // The hide action is sent asynchronously, and the empty view is checked right away without
        // waiting for it.
        disposables.add(actionPerformer.performAsyncAction(itemTypeId, ActionOnNews.HIDE))
        mView?.let { showEmptyViewIfNeeded(it, dataList, emptyViewErrorId) }
    }

    override fun onScrollToTop() {
        // An empty list is left alone. Otherwise the UI and scroll state reset, and the list
        // reloads only when it does not start at position zero.
        if (dataList.isEmpty()) return

        mView?.resetUiState()
        mScrollHelper.resetState()
        if (mDataListOffset != 0) {
            forceReloadDataList()
        }
    }

    override fun resetPagination(clearData: Boolean) {
        // Swipe states are reset before the base clears pagination, while the items they refer to
        // are still shown.
        mView?.resetAllSwipeStates()
        super.resetPagination(clearData)
    }

    init {
        // Selections open the news card only while a view is attached and the item is a
        // BaseNewsListVM. Banner data comes only from NewsListVM and motivation data only from
        // MotivationListVM.
        disposables += selectionHelper.itemSelectionObservable.subscribe { item ->
            mView?.let { view ->
                if (item is BaseNewsListVM) {
                    view.hideKeyboard()
                    view.closeAllSwipePanels()
                    val bannerData = (item as? NewsListVM)?.bannerData
                    val motivationEventData = (item as? MotivationListVM)?.let { MotivationEventData(it.isPositive) }
                    router.showNewsCard(item.itemTypeId,
                        NewsCardTransferModel(item.getPendingScrollToComments(), bannerData, motivationEventData))
                }
            }
        }
        // Any change in the blocked list updates the whole list on the UI thread.
        disposables += blockingService.blockedListChangedObservable.subscribe {
            runOnUiThread { updateDataList(false) }
        }
    }
}
