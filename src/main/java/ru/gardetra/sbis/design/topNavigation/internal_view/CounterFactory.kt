/*
 * Creates the counter view with a fixed id and frame layout params that size it to its content and
 * center it vertically. It then passes the counter to each listener of the shared child view
 * factory.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter
import ru.gardetra.sbis.design.topNavigation.R

/**
 * Фабрика для создания счётчика.
 */
internal class CounterFactory(
    private val context: Context,
    private val factory: ChildViewFactory
) : () -> SbisCounter {

    override fun invoke(): SbisCounter {
        val counter = SbisCounter(context)
        counter.id = R.id.top_navigation_counter
        counter.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL
        )
        // Listeners run last, so they receive the fully configured counter.
        factory.listeners.forEach { action -> action.invoke(counter) }
        return counter
    }
}
