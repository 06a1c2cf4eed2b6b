package ru.gardetra.sbis.base_components.fragment.selection.shadow

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * Показывает тень, пока список содержимого прокручен от начала.
 * Список ищется по id в контейнере при каждой раскладке и прокрутке: он может появиться позже,
 * например в дочернем фрагменте.
 */
open class RecyclerViewVisibilityDispatcher {

    private var container: View? = null
    private var shadow: View? = null
    private var contentViewId: Int = View.NO_ID

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { dispatch() }
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { dispatch() }

    /** Следить за списком [contentViewId] внутри [container] и показывать или прятать [shadow]. */
    fun attach(container: View, contentViewId: Int, shadow: View) {
        detach()
        this.container = container
        this.shadow = shadow
        this.contentViewId = contentViewId
        container.viewTreeObserver.apply {
            addOnGlobalLayoutListener(layoutListener)
            addOnScrollChangedListener(scrollListener)
        }
        dispatch()
    }

    /** Перестать следить. */
    fun detach() {
        container?.viewTreeObserver?.takeIf { it.isAlive }?.apply {
            removeOnGlobalLayoutListener(layoutListener)
            removeOnScrollChangedListener(scrollListener)
        }
        container = null
        shadow = null
    }

    /** Видна ли тень для вида содержимого [contentView]: список прокручен от начала. */
    protected open fun isShadowVisible(contentView: View?): Boolean =
        (contentView as? RecyclerView)?.canScrollVertically(-1) == true

    private fun dispatch() {
        val shadow = shadow ?: return
        val visibility = if (isShadowVisible(container?.findViewById(contentViewId))) View.VISIBLE else View.GONE
        if (shadow.visibility != visibility) shadow.visibility = visibility
    }
}
