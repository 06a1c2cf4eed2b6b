/*
 * Function object that applies one fixed pinned value to each HideableNavigationView it gets;
 * PinnedObservableProperty builds one per change and passes it to delegateToView.
 */
package ru.gardetra.sbis.main_screen.widget.view

import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView

/**
 * Action для [HideableNavigationView.setPinned].
 */
internal class SetPinnedAction(private val value: Boolean) : (HideableNavigationView) -> Unit {

    override fun invoke(view: HideableNavigationView) {
        view.setPinned(value)
    }
}
