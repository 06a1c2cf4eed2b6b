package ru.gardetra.sbis.main_screen.widget.view

import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView

/**
 * Связка навигационных панелей главного экрана, которые скрываются, показываются и закрепляются вместе.
 *
 * @property bottomNavigation нижняя навигационная панель
 * @param panels остальные панели
 */
class HidableNavBunchView(
    val bottomNavigation: HideableNavigationView,
    private val panels: List<HideableNavigationView> = emptyList()
) {

    /** Закреплённые панели не скрываются. */
    var isPinned: Boolean by PinnedObservableProperty(false, this)

    /** Применяет [action] к каждой панели, кроме нижней. */
    fun delegateToView(action: (HideableNavigationView) -> Unit) {
        panels.forEach(action)
    }

    fun hide(animated: Boolean) {
        delegateToView(HideNavigationAction(animated))
        bottomNavigation.hide(animated)
    }

    fun show(animated: Boolean) {
        delegateToView(ShowNavigationAction(animated))
        bottomNavigation.show(animated)
    }
}
