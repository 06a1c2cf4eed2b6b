/*
 * Callbacks that the news list adapter calls on taps. Item-level callbacks receive the tapped news
 * model, while action clicks receive only the news id and the action.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter

import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.news.data.model.NewsAction
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM

/**
 * Действия с новостью в списке.
 */
interface ItemActionHandler {

    fun onItemClick(item: BaseNewsListVM)

    /**
     * The adapter fills objectUuid from the item's itemTypeId.
     */
    fun onActionClick(objectUuid: String, action: NewsAction)

    fun onWebViewButtonClick(data: WebViewButtonData)

    fun onRatingPanelClick(item: BaseNewsListVM)

    fun onCommentClick(item: BaseNewsListVM)

    /** Новость убрана из списка свайпом. */
    fun onItemRemoved(itemTypeId: String)
}
