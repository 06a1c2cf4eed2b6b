/*
 * A base list fragment whose whole view is a vertical RecyclerView linked to a shared
 * ScrollHelper. Vertical scrolling is reported to the helper. Scroll-to-top requests whose section
 * id equals this screen's id move the list to its first item and reset the helper. The list
 * reference and the subscription live from onViewCreated to onDestroyView. scrollHelper must be
 * injected before onViewCreated, or the subscription is never made.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment

/**
 * Базовый фрагмент списка: список во весь экран, прокрутка к началу по [ScrollHelper].
 */
abstract class BaseListFragment<VM : Any> : AbstractFragment<VM>() {

    /** Помощник прокрутки; внедряется вместе с ViewModel. */
    var scrollHelper: ScrollHelper? = null

    /** Раздел, к началу списка которого прокручивают запросы помощника. */
    protected open val scrollSectionId: String
        get() = javaClass.name

    /** Список экрана, пока есть вид. */
    protected var recyclerView: RecyclerView? = null
        private set

    private var scrollToTopSubscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            recyclerView = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = recyclerView ?: return
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only vertical movement is reported, so scroll events that move the list only
                // horizontally are ignored.
                if (dy != 0) scrollHelper?.onScrolled()
            }
        })
        scrollToTopSubscription = scrollHelper?.scrollToTopEvents()
            ?.filter { it == scrollSectionId }
            ?.subscribe {
                list.scrollToPosition(0)
                scrollHelper?.resetState()
            }
    }

    override fun onDestroyView() {
        // The subscription's lambda holds this view's list. Disposing it here keeps a later
        // request from scrolling a destroyed view.
        scrollToTopSubscription?.dispose()
        scrollToTopSubscription = null
        recyclerView = null
        super.onDestroyView()
    }
}
