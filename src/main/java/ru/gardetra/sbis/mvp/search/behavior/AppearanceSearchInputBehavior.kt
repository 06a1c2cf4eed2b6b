package ru.gardetra.sbis.mvp.search.behavior

/**
 * Поведение строки поиска, которое также управляет её видимостью и курсором.
 */
interface AppearanceSearchInputBehavior : SearchInputBehavior {

    /** Показать курсор в поле поиска. */
    fun showCursorInSearch()

    /** Убрать курсор из поля поиска. */
    fun hideCursorFromSearch()

    /** Показать панель поиска. */
    fun showSearchPanel()

    /** Скрыть панель поиска. */
    fun hideSearchPanel()
}
