package ru.gardetra.sbis.design.selection.ui.contract

/**
 * Источник элементов множественного выбора.
 */
fun interface MultiSelectionLoader<ITEM> {

    /** Элементы по строке поиска [query]. */
    fun load(query: String): List<ITEM>
}
