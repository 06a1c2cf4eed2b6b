/*
 * Builds NewsListPresenterImpl directly from fakes and checks what reaches the view and the
 * router. listCommand always returns the same two items and keeps the data-refresh callback it is
 * given, so the test can later push a controller event through it. The router and action fakes all
 * append to the shared log. The tests compare that log as a set, because the actions complete on
 * background schedulers in no fixed order. A second test builds the wall presenter through its
 * module's generated factory in preview mode. A third checks how the event helper turns a network
 * sync error into a cached error text.
 */
package ru.gardetra.sbis.communicator

import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.modalwindows.optionscontent.universal.options.StandardReadOptions
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.data.interactor.RefreshListCommand
import ru.gardetra.sbis.news.data.interactor.filter.NewsListActionInteractor
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker
import ru.gardetra.sbis.news.data.observer.FeedFilterChangedObserver
import ru.gardetra.sbis.news.data.observer.InterviewObserver
import ru.gardetra.sbis.news.data.observer.NewsFilterInfo
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newslist.NewsListContract
import ru.gardetra.sbis.news.ui.newslist.NewsListPresenterImpl
import ru.gardetra.sbis.news.ui.newslist.NewsListUiFilter
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt
import ru.gardetra.sbis.news.di.wallnews.WallNewsModule
import ru.gardetra.sbis.news.di.wallnews.WallNewsModule_ProvidePresenterFactory
import ru.gardetra.sbis.news.ui.wallnews.WallNewsContract
import ru.gardetra.sbis.news.ui.wallnews.WallNewsUiFilter
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.news.util.revision.Revision
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedListFilter
import ru.gardetra.sbis.socnet_common.router.RouterComponent
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper
import ru.gardetra.sbis.socnet_common.util.getCachedErrorResId
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.evlaria.clients.brand.testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class NewsListPresenterTest {

    /**
     * Shared by listCommand, the router and the action fakes. Entries written from background
     * schedulers arrive in no fixed order.
     */
    private val log = mutableListOf<String>()
    /**
     * Set when the presenter subscribes through subscribeDataRefreshedEvent. The first test calls
     * onEvent on it to mimic a deletion sent by the controller.
     */
    private var feedCallback: DataRefreshedFeedControllerCallback? = null
    /**
     * Rating data with 3 views and estimation allowed. The expected log entry shows the rating
     * panel click turning this into ActionBlockSettings(showViews = true, canEstimate = true).
     */
    private val first = NewsListVM("news-1", ratingData = SocnetRatingData("rating-1", viewsCount = 3, isCanEstimation = true))
    /**
     * An item with WebViewData: the expected log includes a web entry with this url once the item
     * is clicked.
     */
    private val second = NewsListVM("news-2", webViewData = WebViewData("https://example.test/promo"))

    private val listCommand = object : BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback> {
        override fun list(filter: FeedListFilter): Observable<PagedListResult<UniversalBindingItem>> {
            // Records offset and page size. The first load is expected to log "list 0/25".
            log += "list ${filter.offset}/${filter.pageSize}"
            return Observable.just(PagedListResult(listOf<UniversalBindingItem>(first, second), false))
        }
        override fun refresh(filter: FeedListFilter) = list(filter)
        // Keeps the callback for the test and returns no subscription object.
        override fun subscribeDataRefreshedEvent(callback: DataRefreshedFeedControllerCallback): Subscription? {
            feedCallback = callback
            return null
        }
    }

    private val router = object : NewsListRouter {
        override fun attachComponent(component: RouterComponent) = Unit
        override fun detachComponent() = Unit
        override fun invalidateSubContent() { log += "invalidate" }
        override fun showNewsFilter() = Unit
        override fun showLinkInWebView(webViewData: WebViewData) { log += "web ${webViewData.url}" }
        override fun showInterviewDetails(model: InterviewVM) = Unit
        override fun startActionBlock(rootId: String, settings: ActionBlockSettings, anchorViewTag: String?) { log += "actions $rootId $settings" }
        override fun showNewsCard(newsId: String, model: NewsCardTransferModel) { log += "card $newsId ${model.scrollToComments}" }
    }

    /**
     * View fake: it stores a copy of each list it receives, so later changes to the presenter's
     * list cannot alter what the test asserts. It also records the positions of removed items.
     */
    private class View : NewsListContract.View {
        var shown: List<UniversalBindingItem> = emptyList()
        val removed = mutableListOf<Int>()
        override fun updateDataList(dataList: List<UniversalBindingItem>, offset: Int) { shown = dataList.toList() }
        override fun notifyItemsRemoved(position: Int, count: Int) { removed += position }
        override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) = Unit
        override fun hideKeyboard() = Unit
        override fun resetUiState() = Unit
        override fun showStubView(errorId: Int) = Unit
        override fun hideStubView() = Unit
        override fun showSyncError(message: String?, isNetworkError: Boolean) = Unit
        override fun showWaitDialog() = Unit
        override fun hideWaitDialog() = Unit
        override fun attachSelectionHelper(selectionHelper: SelectionHelper<UniversalBindingItem>) = Unit
        override fun changeSearchVisibility(isVisible: Boolean) = Unit
        override fun closeAllSwipePanels() = Unit
        override fun findFirstVisibleListItem() = Unit
        override fun resetAllSwipeStates() = Unit
        override fun updateFilterInfo(info: NewsFilterInfo) = Unit
    }

    private fun presenter(): NewsListPresenterImpl {
        val app = RuntimeEnvironment.getApplication()
        // Each fake action logs its name only when it is subscribed, so a log entry proves the
        // presenter actually ran that Completable.
        val completable = { name: String -> Completable.fromAction { log += name } }
        return NewsListPresenterImpl(
            listCommand,
            object : ReadObservableCommand<UniversalBindingItem> {
                override fun read(uuid: UUID?) = Observable.empty<UniversalBindingItem>()
                override fun refresh(uuid: UUID?) = Observable.empty<UniversalBindingItem>()
            },
            object : RefreshListCommand {
                override fun refresh(ids: List<String>, sessionId: String) = Observable.empty<List<UniversalBindingItem>>()
            },
            object : InterviewInteractor {
                override fun sendAnswer(model: InterviewVM) = Completable.complete()
                override fun selectMyAnswer(isChecked: Boolean, interviewUuid: String, questionUuid: String, source: Revision.ModifySource) = Unit
                override fun setTextToMyAnswer(interviewUuid: String, questionUuid: String, text: String, source: Revision.ModifySource) = Unit
                override fun selectionChanged(interviewUuid: String, questionUuid: String, answerUuid: String, isChecked: Boolean, source: Revision.ModifySource) = Unit
                override fun setComment(interviewUuid: String, questionUuid: String, answerUuid: String, comment: String?, source: Revision.ModifySource) = Unit
                override fun dispose() = Unit
            },
            object : NewsActionHandler {
                // Logs the action and news id, for example the "MARK_READ news-2" entry expected
                // after the clicks.
                override fun perform(newsId: String, action: ActionOnNews) = completable("$action $newsId")
            },
            FeedFilterChangedObserver(),
            NewsSessionHelper(),
            RatingObserver(),
            CommentCounterObserver(),
            InterviewObserver(),
            NewsListUiFilter(),
            SubscriptionManager(EventManagerServiceSubscriber(app)),
            NetworkUtils(app),
            ScrollHelper(),
            SelectionHelper(),
            ScreenAttachTracker(),
            object : NewsListActionInteractor {
                override fun readAll() = completable("read all")
                override fun readAllBelow(anchor: FeedAnchor) = completable("read below")
            },
            router,
            NewsBlockingService()
        )
    }

    @Test
    fun feedIsShownPagedAndFollowsDeletionCallbacksReadAllAndOpening() {
        val presenter = presenter()
        val view = View()
        // Attaching starts the first page load and the refresh subscription, whose results are
        // posted to the main looper.
        presenter.attachView(view)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(first, second), view.shown)
        assertEquals("list 0/25", log.first())

        // the controller deletes the first news: it leaves the list at its position
        feedCallback!!.onEvent(hashMapOf("ChannelId" to "FeedUpdate", "Action" to "Delete", "Ids" to "'news-1'"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(second), presenter.dataList)
        // The removal is reported at position 0, where the deleted item was.
        assertEquals(listOf(0), view.removed)

        // Clears the load entries so that only the results of the following calls are compared.
        log.clear()
        presenter.onReadOptionClick(StandardReadOptions.READ_ALL.value)
        presenter.onItemClick(first)
        presenter.onItemClick(second)
        presenter.onRatingPanelClick(first)
        // the actions complete on background schedulers: wait for all six
        idleUntil { log.toSet().size >= 6 }
        assertEquals(
            setOf("read all", "card news-1 false", "invalidate", "web https://example.test/promo", "MARK_READ news-2",
                "actions rating-1 ${ActionBlockSettings(showViews = true, canEstimate = true)}"),
            log.toSet())
    }

    @Test
    fun wallPreviewShowsItsFirstNewsAndAMoreButtonWhenThereAreMore() {
        val app = RuntimeEnvironment.getApplication()
        // Five wall items, more than a preview shows.
        val wall = (1..5).map { NewsListVM("wall-$it") }
        val command = object : BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback> {
            // The list honours the requested page size, and hasMore is always false here. A
            // visible more button must therefore come from the item count the presenter receives,
            // not from that flag.
            override fun list(filter: WallFilterExt) = Observable.just(PagedListResult<UniversalBindingItem>(wall.take(filter.pageSize), false))
            override fun refresh(filter: WallFilterExt) = list(filter)
            override fun subscribeDataRefreshedEvent(callback: DataRefreshedWallControllerCallback): Subscription? = null
        }
        // Calls the module's provider method through its generated factory, so the presenter is
        // built exactly as the module wires it, in PREVIEW mode.
        val presenter = WallNewsModule_ProvidePresenterFactory.providePresenter(WallNewsModule(), command, LimitMode.PREVIEW, router,
            NewsBlockingService(), WallNewsUiFilter(UUID.randomUUID()), SubscriptionManager(EventManagerServiceSubscriber(app)), NetworkUtils(app))
        var shown = emptyList<UniversalBindingItem>()
        var more: Boolean? = null
        presenter.attachView(object : WallNewsContract.View {
            override fun showMoreButton(isVisible: Boolean) { more = isVisible }
            override fun updateDataList(dataList: List<UniversalBindingItem>, offset: Int) { shown = dataList.toList() }
            override fun notifyItemsRemoved(position: Int, count: Int) = Unit
            override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) = Unit
            override fun hideKeyboard() = Unit
            override fun resetUiState() = Unit
            override fun showStubView(errorId: Int) = Unit
            override fun hideStubView() = Unit
            override fun showSyncError(message: String?, isNetworkError: Boolean) = Unit
        })
        // Delivers the results posted to the main looper: the first three items must be shown and
        // the more button made visible.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(wall.take(3), shown)
        assertEquals(true, more)
    }

    @Test
    fun networkSyncErrorOfTheFeedIsToldAsNoConnection() {
        // The helper handles events for the "FeedList" source. The sync error event below is
        // flagged as a network error.
        val helper = SocnetEventSubscriberHelper({}, arrayOf("FeedList"))
        helper.onEvent(EventData("SyncError.FeedList", mapOf("NetworkError" to "true")))
        // The `!!` fails if no error was cached. Otherwise the cached resource must resolve to the
        // no-connection text.
        assertEquals("Нет подключения к интернету", RuntimeEnvironment.getApplication().getString(helper.getCachedErrorResId()!!))
    }
}
