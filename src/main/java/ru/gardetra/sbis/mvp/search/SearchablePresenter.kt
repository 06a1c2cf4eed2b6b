package ru.gardetra.sbis.mvp.search

/**
 * Презентер списка с поиском.
 */
interface SearchablePresenter<VIEW> {

    fun attachView(view: VIEW)

    fun detachView()

    fun onDestroy()

    /** Пользователь изменил строку поиска. */
    fun onSearchQueryChanged(query: String)

    /** Список прокручен вниз, [lastVisiblePosition] - позиция последнего видимого элемента среди всех. */
    fun onListScrolled(lastVisiblePosition: Int)
}
