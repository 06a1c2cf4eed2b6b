/*
 * Horizontal path of folder titles. Each setItems call rebuilds all child views and puts " / "
 * before every title except the first, so three crumbs give five text views. Each title's listener
 * reads onItemClick at tap time, so assigning a new handler later works without rebuilding. The
 * view hides itself when the path is empty, and a null path counts as empty.
 */
package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * "Хлебные крошки": путь из папок через "/", нажатие на папку сообщает [onItemClick].
 */
class BreadCrumbsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Звенья пути. */
    var items: List<BreadCrumb> = emptyList()
        private set

    /** Нажатие на звено. */
    var onItemClick: ((BreadCrumb) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Показать путь [items]. */
    fun setItems(items: List<BreadCrumb>?) {
        this.items = items.orEmpty()
        // Old children are removed first so repeated calls replace the path instead of appending
        // to it.
        removeAllViews()
        this.items.forEachIndexed { index, crumb ->
            if (index > 0) addView(SbisTextView(context) {
                text = SEPARATOR
                setTextColor(TextColor.READ_ONLY.getValue(context))
            })
            addView(SbisTextView(context) {
                text = crumb.title
                maxLines = 1
                setTextColor(TextColor.LINK.getValue(context))
                setOnClickListener { onItemClick?.invoke(crumb) }
            })
        }
        visibility = if (this.items.isEmpty()) GONE else VISIBLE
    }

    private companion object {
        const val SEPARATOR = " / "
    }
}
