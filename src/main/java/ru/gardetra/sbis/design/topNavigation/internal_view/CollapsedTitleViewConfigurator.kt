/*
 * Styles a text view as the single-line, semibold title shown while the header collapses, giving
 * it a fixed id and hiding it. After styling, each listener of the shared child view factory
 * receives the view, so listeners see the final settings and may override them.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view

import android.content.Context
import android.text.TextUtils
import android.view.View

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.topNavigation.R

/**
 * Конфигуратор заголовка, появляющегося во время сворачивания заголовка.
 */
internal class CollapsedTitleViewConfigurator(
    private val context: Context,
    private val factory: ChildViewFactory
) : (SbisTextView) -> Unit {

    override fun invoke(view: SbisTextView) {
        with(view) {
            id = R.id.top_navigation_collapsed_title_view
            visibility = View.GONE

            // Text size comes from the L font size, scaled for this context.
            textSize = FontSize.L.getScaleOnDimen(context)
            maxLines = 1
            visibility = View.GONE
            ellipsize = TextUtils.TruncateAt.END
            typeface = factory.makeSemiBoldRobotoFont(context)
            setTextColor(TextColor.DEFAULT.getValue(context))
        }
        factory.listeners.forEach { action -> action.invoke(view) }
    }
}
