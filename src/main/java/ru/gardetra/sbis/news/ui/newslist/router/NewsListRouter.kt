/*
 * Navigation that the news list uses. A component is attached before any screen can open and
 * detached afterwards. Each show or start method opens one destination: the filter, a link,
 * interview details, the rating action block or the news card.
 */
package ru.gardetra.sbis.news.ui.newslist.router

import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet_common.router.RouterComponent
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

/**
 * Роутер списка новостей.
 */
interface NewsListRouter {

    fun attachComponent(component: RouterComponent)

    fun detachComponent()

    /** Закрыть открытую рядом карточку (планшет). */
    fun invalidateSubContent()

    fun showNewsFilter()

    fun showLinkInWebView(webViewData: WebViewData)

    fun showInterviewDetails(model: InterviewVM)

    fun startActionBlock(rootId: String, settings: ActionBlockSettings, anchorViewTag: String?)

    fun showNewsCard(newsId: String, model: NewsCardTransferModel)
}
