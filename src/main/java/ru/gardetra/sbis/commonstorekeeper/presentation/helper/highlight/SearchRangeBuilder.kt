package ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight

/**
 * Построитель диапазонов найденного текста: диапазон - от начала совпадения до позиции за его концом.
 */
interface SearchRangeBuilder {

    /** Диапазоны совпадений [query] в [text] (обе строки уже нормализованы). */
    fun build(text: String, query: String): Set<IntRange>
}
