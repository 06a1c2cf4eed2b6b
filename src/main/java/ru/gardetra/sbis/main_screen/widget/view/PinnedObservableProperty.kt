package ru.gardetra.sbis.main_screen.widget.view

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Обсервабл проперти признака закрепления: при изменении значения передаёт его
 * всем панелям [HidableNavBunchView] и нижней навигации.
 */
class PinnedObservableProperty(initialValue: Boolean, private val view: HidableNavBunchView) :
    ObservableProperty<Boolean>(initialValue) {

    /**
     * Runs after every assignment, even one that keeps the old value.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        view.delegateToView(SetPinnedAction(newValue))
        // bottomNavigation is set here directly, in addition to the panels reached through
        // delegateToView.
        view.bottomNavigation.setPinned(newValue)
    }
}
