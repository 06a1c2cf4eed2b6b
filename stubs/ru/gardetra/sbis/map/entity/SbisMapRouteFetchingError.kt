/*
 * Stand-in for the maker's map component API (ru.gardetra.sbis.map, not served by any registry; the map
 * renderer is not rebuilt here).
 */
package ru.gardetra.sbis.map.entity

/**
 * Ошибка построения маршрута.
 */
enum class SbisMapRouteFetchingError {
    /** Нет сети. */
    NO_NETWORK,

    /** Маршрут не найден. */
    NOT_FOUND
}
