/*
 * Opens news screens from the fragment passed to attachComponent. Links go to an external
 * ACTION_VIEW activity. Every other destination is added by showOverList as a fragment in the
 * parent container of the list fragment and put on the back stack. The host is held until
 * detachComponent, and with no host every show call returns without effect.
 */
package ru.gardetra.sbis.news.ui.newslist.router

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.news.ui.filter.NewsFilterFragment
import ru.gardetra.sbis.news.ui.interview.InterviewDetailsFragment
import ru.gardetra.sbis.news.ui.newscard.NewsCardFragment
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet_common.router.RouterComponent
import ru.gardetra.sbis.socnet_rating.SocnetRatingPlugin
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import timber.log.Timber

/**
 * Роутер списка новостей: открывает экраны от фрагмента списка, пока он подключён.
 */
internal class NewsListRouterImpl : NewsListRouter {

    private var host: Fragment? = null

    override fun attachComponent(component: RouterComponent) {
        // A component that is not a Fragment leaves host null, which makes all navigation do
        // nothing.
        host = component as? Fragment
    }

    override fun detachComponent() {
        host = null
    }

    // Карточка открывается в том же контейнере, поэтому открытой рядом с лентой карточки нет
    override fun invalidateSubContent() = Unit

    override fun showNewsFilter() = showOverList(NewsFilterFragment())

    override fun showLinkInWebView(webViewData: WebViewData) {
        val context = host?.context ?: return
        try {
            // If no installed app can handle the URL, the error is only logged and nothing opens.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webViewData.url)))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No browser for ${webViewData.url}")
        }
    }

    override fun showInterviewDetails(model: InterviewVM) = showOverList(InterviewDetailsFragment.newInstance(model))

    override fun startActionBlock(rootId: String, settings: ActionBlockSettings, anchorViewTag: String?) {
        showOverList(SocnetRatingPlugin.feature_2.getActionBlockFragment(rootId, settings, null, anchorViewTag))
    }

    override fun showNewsCard(newsId: String, model: NewsCardTransferModel) =
        showOverList(NewsCardFragment.newInstance(newsId, model))

    /** Показать [fragment] поверх списка в его контейнере, "Назад" возвращает к списку. */
    private fun showOverList(fragment: Fragment) {
        val host = host ?: return
        // The container is the parent view of the host fragment's view. If that view is not
        // created yet, or the parent has no id, nothing opens.
        val containerId = (host.view?.parent as? View)?.id ?: return
        // Committing after the state is saved would throw IllegalStateException, so the request is
        // dropped instead.
        if (containerId == View.NO_ID || host.parentFragmentManager.isStateSaved) return
        // add is used rather than replace, so the list stays underneath and Back pops the added
        // fragment to show the list again.
        host.parentFragmentManager.beginTransaction()
            .add(containerId, fragment)
            .addToBackStack(null)
            .commit()
    }
}
