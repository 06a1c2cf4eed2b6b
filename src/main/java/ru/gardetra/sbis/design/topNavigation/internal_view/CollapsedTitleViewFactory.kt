package ru.gardetra.sbis.design.topNavigation.internal_view

import android.content.Context

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Фабрика для создания отображения заголовка, видимого во время свёрнутого состояния области с прокручиваемым
 * контентом.
 */
internal class CollapsedTitleViewFactory(
    private val context: Context,
    private val factory: ChildViewFactory
) : () -> SbisTextView {

    override fun invoke(): SbisTextView {
        // Styling is handed to the SbisTextView constructor as a configurator rather than applied
        // after creation.
        return SbisTextView(context, CollapsedTitleViewConfigurator(context, factory))
    }
}
