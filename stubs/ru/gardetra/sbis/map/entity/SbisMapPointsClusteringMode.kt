/*
 * Stand-in for the maker's map component API (ru.gardetra.sbis.map, not served by any registry; the map
 * renderer is not rebuilt here).
 */
package ru.gardetra.sbis.map.entity

/**
 * Режим объединения точек карты в кластеры.
 */
sealed class SbisMapPointsClusteringMode {

    /** Точки не объединяются. */
    object Disabled : SbisMapPointsClusteringMode()
}
