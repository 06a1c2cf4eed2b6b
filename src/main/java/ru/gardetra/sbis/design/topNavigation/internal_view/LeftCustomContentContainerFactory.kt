/*
 * Builds a hidden, wrap-content frame layout that holds custom content on the left side of the
 * header and gives it a fixed id. It passes the layout to each listener of the shared child view
 * factory before returning it.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import ru.gardetra.sbis.design.topNavigation.R

/**
 * Фабрика для создания контейнера для хранения пользовательского контента в области слева.
 */
internal class LeftCustomContentContainerFactory(
    private val context: Context,
    private val factory: ChildViewFactory
) : () -> FrameLayout {

    override fun invoke(): FrameLayout {
        val customContentContainer = FrameLayout(context)
        customContentContainer.id = R.id.top_navigation_left_custom_content
        customContentContainer.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Starts hidden, and nothing here makes it visible.
        customContentContainer.visibility = View.GONE
        factory.listeners.forEach { it.invoke(customContentContainer) }
        return customContentContainer
    }
}
