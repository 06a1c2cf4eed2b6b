package ru.gardetra.sbis.news.di

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.interactor.FeedActionInteractor
import ru.gardetra.sbis.news.data.interactor.FeedListCommand
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractorImpl
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker
import ru.gardetra.sbis.news.data.mapper.FeedListItemMapper
import ru.gardetra.sbis.news.data.observer.FeedFilterChangedObserver
import ru.gardetra.sbis.news.data.observer.InterviewObserver
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver
import ru.gardetra.sbis.news.ui.newslist.NewsListContract
import ru.gardetra.sbis.news.ui.newslist.NewsListPresenterImpl
import ru.gardetra.sbis.news.ui.newslist.NewsListUiFilter
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouterImpl
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.socnet.generated.FeedController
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

    private val appContext = context.applicationContext

    override val moduleConfiguration: NewsModuleConfiguration?
        get() = configuration()

    override val feedController: FeedController
        get() = FeedController.instance()

    private val mapper = FeedListItemMapper()
    private val listCommand = FeedListCommand({ feedController }, mapper)
    private val actionInteractor = FeedActionInteractor { feedController }
    private val networkUtils = NetworkUtils(appContext)
    private val blockingService = NewsBlockingService()
    private val ratingObserver = RatingObserver()
    private val commentCounterObserver = CommentCounterObserver()
    private val interviewObserver = InterviewObserver()

    override fun createNewsListPresenter(): NewsListContract.Presenter = NewsListPresenterImpl(
        listCommand,
        listCommand,
        listCommand,
        InterviewInteractorImpl { feedController },
        actionInteractor,
        // При открытии выбрана лента всех новостей
        FeedFilterChangedObserver().apply { onFilterSelected(null) },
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
}
