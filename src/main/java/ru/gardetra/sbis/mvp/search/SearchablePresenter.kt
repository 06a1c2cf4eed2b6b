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
}
