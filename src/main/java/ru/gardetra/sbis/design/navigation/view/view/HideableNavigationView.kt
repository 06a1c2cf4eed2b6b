package ru.gardetra.sbis.design.navigation.view.view

/**
 * Панель навигации, которую можно скрыть и закрепить.
 */
interface HideableNavigationView {

    /** Скрыть панель; не действует на закреплённую. */
    fun hide(animated: Boolean)

    /** Показать панель. */
    fun show(animated: Boolean)

    /** Закрепить панель: закреплённая панель не скрывается. */
    fun setPinned(isPinned: Boolean)
}
