package ru.gardetra.sbis.mvp.search

/**
 * Фильтр списка с поиском на стороне экрана: строит фильтр контроллера для порции.
 */
interface SearchableUiFilter<FILTER> {

    /** Строка поиска, null — без поиска. */
    var searchString: String?

    /** Фильтр контроллера для порции размером [pageSize] с позиции [offset]. */
    fun createFilter(offset: Int, pageSize: Int): FILTER
}
