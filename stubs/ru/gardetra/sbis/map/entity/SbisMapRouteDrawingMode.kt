/*
 * Stand-in for the maker's map component API (ru.gardetra.sbis.map, not served by any registry; the map
 * renderer is not rebuilt here).
 */
package ru.gardetra.sbis.map.entity

/**
 * Режим прокладки маршрута до выбранной точки.
 */
sealed class SbisMapRouteDrawingMode {

    /** Маршрут не рисуется. */
    object Disable : SbisMapRouteDrawingMode()
}
