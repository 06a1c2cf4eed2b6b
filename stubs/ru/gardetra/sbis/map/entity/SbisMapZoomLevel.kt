/*
 * Stand-in for the maker's map component API (ru.gardetra.sbis.map, not served by any registry; the map
 * renderer is not rebuilt here).
 */
package ru.gardetra.sbis.map.entity

/**
 * Уровень приближения камеры карты.
 *
 * @property zoom масштаб карты
 */
enum class SbisMapZoomLevel(val zoom: Double) {
    /** Улица. */
    STREET(16.0)
}
