/*
 * Assembles the wall presenter from parts the caller supplies. Each providePresenter call builds a
 * new WallNewsPresenter, and the module creates or caches nothing itself.
 */
package ru.gardetra.sbis.news.di.wallnews

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter
import ru.gardetra.sbis.news.ui.wallnews.WallNewsContract
import ru.gardetra.sbis.news.ui.wallnews.WallNewsPresenter
import ru.gardetra.sbis.news.ui.wallnews.WallNewsUiFilter
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback

/**
 * DI модуль стены новостей.
 */
class WallNewsModule {

    /**
     * Arguments are forwarded to WallNewsPresenter in the same order. The list command is typed on
     * the wall filter and the wall refresh callback, so it must be a wall command. The router,
     * blocking service, filter, subscription manager and network helper all come from the caller,
     * which decides whether presenters share them.
     */
    fun providePresenter(
        listCommand: BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>,
        limitMode: LimitMode,
        router: NewsListRouter,
        blockingService: NewsBlockingService,
        filter: WallNewsUiFilter,
        subscriptionManager: SubscriptionManager,
        networkUtils: NetworkUtils
    ): WallNewsContract.Presenter =
        WallNewsPresenter(listCommand, limitMode, router, blockingService, filter, subscriptionManager, networkUtils)
}
