/*
 * Builds the news module's application-wide objects and hands them to screens. A feed-item mapper,
 * a list command and an action interactor are created once when this object is constructed, and
 * every presenter built here shares them. Each call to createNewsListPresenter or
 * createInterviewInteractor returns a new object. No feed controller is stored: it is looked up
 * through FeedController.instance() on each access. The module configuration is likewise read
 * again through the supplied lambda each time.
 */
package ru.gardetra.sbis.news.di

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.interactor.FeedActionInteractor
import ru.gardetra.sbis.news.data.interactor.FeedListCommand
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.data.interactor.filter.RootFilterComplexSubscription
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractorImpl
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker
import ru.gardetra.sbis.news.data.mapper.FeedListItemMapper
import ru.gardetra.sbis.news.data.observer.FeedFilterChangedObserver
import ru.gardetra.sbis.news.data.observer.InterviewObserver
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver
import ru.gardetra.sbis.news.ui.newslist.NewsListContract
import ru.gardetra.sbis.news.ui.newslist.NewsListPresenterImpl
import ru.gardetra.sbis.news.ui.newslist.NewsListUiFilter
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouterImpl
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet_rating.SocnetRatingPlugin
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver

/**
 * Граф модуля новостей уровня приложения: общие для экранов сервисы и сборка презентера ленты.
 *
 * @param context контекст приложения
 * @param configuration конфигурация модуля, заданная приложением
 */
internal class NewsSingletonComponentImpl(
    context: Context,
    private val configuration: () -> NewsModuleConfiguration?
) : NewsSingletonComponent {

    /**
     * Only the application context is kept, so this long-lived component does not hold on to an
     * activity context passed by a caller.
     */
    private val appContext = context.applicationContext

    /**
     * Evaluated through the lambda on every read, so a configuration set after this component was
     * built is still seen.
     */
    override val moduleConfiguration: NewsModuleConfiguration?
        get() = configuration()

    /**
     * Each read calls FeedController.instance(). The lambdas passed below defer that call until
     * they are invoked.
     */
    override val feedController: FeedController
        get() = FeedController.instance()

    /**
     * The mapper receives suppliers, not instances. The feed controller and the rating plugin's
     * rating controller are resolved only when the mapper invokes them.
     */
    private val mapper = FeedListItemMapper(appContext, { feedController }, { SocnetRatingPlugin.graph(appContext).ratingController })
    /**
     * One list command is shared by every presenter built here, and it maps items through the same
     * mapper that readNews uses.
     */
    private val listCommand = FeedListCommand({ feedController }, mapper)
    private val actionInteractor = FeedActionInteractor { feedController }

    /**
     * Exposes the same FeedActionInteractor instance that presenters receive, so card screens and
     * list screens act through one object.
     */
    override val newsActionHandler: NewsActionHandler
        get() = actionInteractor

    override fun createInterviewInteractor(): InterviewInteractor = InterviewInteractorImpl { feedController }

    /**
     * Returns null when the id does not parse as a UUID or when the controller's read gives null.
     * Each step is a safe call, so the first null ends the chain.
     */
    override fun readNews(newsId: String): BaseNewsListVM? =
        UUIDUtils.fromString(newsId)?.let(feedController::read)?.let(mapper::map)
    /**
     * The network helper, the blocking service and the three observers below are built once and
     * passed to every presenter. The other helpers in createNewsListPresenter are new on each
     * call.
     */
    private val networkUtils = NetworkUtils(appContext)
    private val blockingService = NewsBlockingService()
    private val ratingObserver = RatingObserver()
    private val commentCounterObserver = CommentCounterObserver()
    private val interviewObserver = InterviewObserver()

    /**
     * The same listCommand fills the first three constructor parameters and actionInteractor fills
     * two, so those roles share one object and its state.
     */
    override fun createNewsListPresenter(): NewsListContract.Presenter = NewsListPresenterImpl(
        listCommand,
        listCommand,
        listCommand,
        createInterviewInteractor(),
        actionInteractor,
        // Лента - выбранная в фильтре контроллера, смена фильтра перечитывает список
        FeedFilterChangedObserver().apply {
            // The filter controller is read once here. The subscription's provider captures this
            // same instance for later events.
            val filterController = FeedFilterController.instance()
            // Seeds the observer with the current selection before any change event arrives, so a
            // new presenter starts on the filter already chosen.
            onFilterSelected(filterController.currentFilter)
            // Only callback events whose params contain KEY_FILTER reach onFilterSelected. Events
            // without that key leave the observer untouched.
            follow(RootFilterComplexSubscription(DependencyProvider { filterController }, object : DataRefreshCallbackSocnet() {
                override fun execute(params: HashMap<String, String>) {
                    // An empty value is turned into null: {filter=""} calls
                    // onFilterSelected(null), while {filter="x"} passes "x" unchanged.
                    if (params.containsKey(KEY_FILTER)) onFilterSelected(params[KEY_FILTER]?.ifEmpty { null })
                }
            }))
        },
        NewsSessionHelper(),
        ratingObserver,
        commentCounterObserver,
        interviewObserver,
        NewsListUiFilter(),
        SubscriptionManager(EventManagerServiceSubscriber(appContext)),
        networkUtils,
        ScrollHelper(),
        SelectionHelper<UniversalBindingItem>(),
        ScreenAttachTracker(),
        actionInteractor,
        NewsListRouterImpl(),
        blockingService
    )

    private companion object {
        /** Ключ выбранной ленты в событии фильтра контроллера. */
        const val KEY_FILTER = "filter"
    }
}
