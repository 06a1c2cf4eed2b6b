package ru.gardetra.sbis.design_selection.contract.filter

/**
 * Фабрика фильтров [FILTER] списка выбора.
 */
interface SelectionFilterFactory<FILTER, ID> {

    /** Фильтр по данным [meta]. */
    fun createFilter(meta: SelectionFilterMeta<ID>): FILTER
}
