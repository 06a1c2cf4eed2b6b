/*
 * Stand-in for the maker's map component API (ru.gardetra.sbis.map, not served by any registry; the map
 * renderer is not rebuilt here).
 */
package ru.gardetra.sbis.map.entity

/**
 * Положение камеры карты.
 */
sealed class SbisMapPosition {

    /**
     * Камера над точкой [center] с приближением [zoomLevel].
     */
    data class Point(
        val center: SbisMapCoordinate,
        val zoomLevel: SbisMapZoomLevel
    ) : SbisMapPosition()
}
