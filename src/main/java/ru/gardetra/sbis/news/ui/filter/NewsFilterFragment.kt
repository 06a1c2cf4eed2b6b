/*
 * Builds the filter list in code. The first row is "all news", followed by the channels the filter
 * controller returns, and each row is a TextView marked selected when it equals the controller's
 * current filter. A tap passes the choice to the controller and pops this fragment.
 */
package ru.gardetra.sbis.news.ui.filter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.FeedFilterController

/**
 * Фильтр ленты: все новости или одна из лент контроллера фильтра; выбранная отмечена. Выбор передаётся контроллеру
 * фильтра (список новостей следит за ним), и экран закрывается.
 */
class NewsFilterFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val controller = FeedFilterController.instance()
        // null stands first for all news; that row is selected when currentFilter is null.
        val feeds = listOf(null) + controller.getChannels(ChannelListMode.MAIN_FILTER_FULL)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            // A clickable root consumes taps, so they do not fall through to the screen
            // underneath.
            isClickable = true
            feeds.forEach { feed ->
                addView(TextView(context).apply {
                    text = feed ?: context.getString(R.string.news_filter_all)
                    isSelected = feed == controller.currentFilter
                    setOnClickListener {
                        // null is passed through as-is, so choosing the first row selects all
                        // news.
                        controller.selectFilter(feed)
                        parentFragmentManager.popBackStack()
                    }
                })
            }
        }
    }
}
