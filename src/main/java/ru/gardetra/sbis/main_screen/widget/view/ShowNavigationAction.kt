/*
 * Function object that shows whichever HideableNavigationView it is invoked on, animated or not
 * according to the flag given at construction.
 */
package ru.gardetra.sbis.main_screen.widget.view

import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView

/**
 * Action для показа [HideableNavigationView].
 */
internal class ShowNavigationAction(private val animated: Boolean) :
    (HideableNavigationView) -> Unit {

    override fun invoke(view: HideableNavigationView) {
        view.show(animated)
    }
}
