/*
 * Presenter of a news wall that loads pages through the injected list command and, in preview
 * mode, trims the list to limitMode.maxCount. Paging, search and refresh come from the two-way
 * pagination base class. This class supplies the command, a refresh callback that forwards to
 * onRefreshCallback, and a page size one larger than the limit so that overflow can be detected.
 * After each update, finalProcessUpdating cuts the excess and tells the view whether to show the
 * "more" button. Changes to the block list call updateDataList(false) until onDestroy disposes the
 * subscription.
 */
package ru.gardetra.sbis.news.ui.wallnews

import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback

/**
 * Презентер стены новостей: в режиме превью показывает не больше [LimitMode.maxCount] новостей и кнопку «ещё»,
 * если новостей больше.
 */
internal class WallNewsPresenter(
    private val listCommand: BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>,
    private val limitMode: LimitMode,
    private val router: NewsListRouter,
    blockingService: NewsBlockingService,
    filter: WallNewsUiFilter,
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils
) : BaseSearchableListAbstractTwoWayPaginationPresenter<WallNewsContract.View, UniversalBindingItem, WallNewsUiFilter, WallFilterExt, DataRefreshedWallControllerCallback>(
    filter, subscriptionManager, networkUtils, ScrollHelper.APP
), WallNewsContract.Presenter {

    private val disposables = CompositeDisposable()

    init {
        // Блокировка источника меняет состав стены
        disposables += blockingService.blockedListChangedObservable.subscribe {
            // The event is subscribed without a scheduler, so the update is posted to the UI
            // thread.
            runOnUiThread { updateDataList(false) }
        }
    }

    override fun getListObservableCommand() = listCommand

    override fun getDataRefreshCallback(): DataRefreshedWallControllerCallback =
        object : DataRefreshedWallControllerCallback() {
            override fun onEvent(params: HashMap<String, String?>) {
                onRefreshCallback(params)
            }
        }

    /**
     * Requests one item beyond the limit. With maxCount 5, pages hold 6 items, so a sixth item
     * proves there are more. With maxCount 30, the cap of 25 applies.
     */
    override fun getPageSize(): Int = minOf(PAGE_SIZE, limitMode.maxCount + 1)

    override fun finalProcessUpdating() {
        super.finalProcessUpdating()
        // For example, 6 loaded items with maxCount 5 lose the last item, and the shortened list
        // is pushed back to the view.
        val isCut = dataList.size > limitMode.maxCount
        if (isCut) {
            while (dataList.size > limitMode.maxCount) dataList.removeAt(dataList.size - 1)
            mView?.updateDataList(dataList, mDataListOffset)
        }
        // UNLIMITED never shows the button; any other mode shows it when items were cut or when
        // hasMore() is true.
        mView?.showMoreButton(limitMode != LimitMode.UNLIMITED && (isCut || hasMore()))
    }

    override fun onItemClick(item: UniversalBindingItem) {
        // Any item type is accepted, and its itemTypeId is used as the news id.
        router.showNewsCard(item.itemTypeId, NewsCardTransferModel(false, null, null))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing after super stops block-list updates once the presenter is destroyed.
        disposables.dispose()
    }

    private companion object {
        const val PAGE_SIZE = 25
    }
}
