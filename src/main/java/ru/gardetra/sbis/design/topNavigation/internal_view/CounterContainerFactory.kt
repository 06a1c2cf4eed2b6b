/*
 * Builds a hidden frame layout that wraps the counter view held by the shared child view factory,
 * adds right padding from a dimension resource, and passes the container to each factory listener.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.utils.extentions.setRightPadding

/**
 * Фабрика для создания контейнера для счётчика.
 */
internal class CounterContainerFactory(
    private val context: Context,
    private val factory: ChildViewFactory
) : () -> FrameLayout {

    override fun invoke(): FrameLayout {
        val counterContainer = FrameLayout(context)
        counterContainer.id = R.id.top_navigation_counter_ct
        counterContainer.setRightPadding(
            counterContainer.resources.getDimensionPixelSize(R.dimen.sbis_top_navigation_counter_right_padding)
        )
        // The counter must not already have a parent, or addView throws.
        counterContainer.addView(factory.counter)
        counterContainer.visibility = View.GONE
        factory.listeners.forEach { action -> action.invoke(counterContainer) }
        return counterContainer
    }
}
