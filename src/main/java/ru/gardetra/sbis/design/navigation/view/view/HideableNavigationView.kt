package ru.gardetra.sbis.design.navigation.view.view

/**
 * Навигационная панель, которую можно скрыть при прокрутке и закрепить.
 */
interface HideableNavigationView {

    /** Закреплённая панель не скрывается. */
    fun setPinned(pinned: Boolean)

    fun hide(animated: Boolean)

    fun show(animated: Boolean)
}
