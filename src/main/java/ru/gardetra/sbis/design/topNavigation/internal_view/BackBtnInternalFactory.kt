/*
 * Creates the back button as a styled text view that starts hidden, then passes it to every
 * listener of the shared child view factory before returning it.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view

import android.content.Context
import android.view.View

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.topNavigation.R

/**
 * Фабрика для создания кнопки "Назад".
 */
internal class BackBtnInternalFactory(
    private val context: Context,
    private val factory: ChildViewFactory
) : () -> SbisTextView {

    override fun invoke(): SbisTextView {
        val backBtn = SbisTextView(context, R.style.SbisTopNavigationLeftBackBtnStyle)
        backBtn.id = R.id.top_navigation_btn_back
        // Starts hidden, and nothing here makes it visible.
        backBtn.visibility = View.GONE
        factory.listeners.forEach { action -> action.invoke(backBtn) }
        return backBtn
    }
}
