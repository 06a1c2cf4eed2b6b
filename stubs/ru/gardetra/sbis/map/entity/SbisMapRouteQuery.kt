/*
 * Stand-in for the maker's map component API (ru.gardetra.sbis.map, not served by any registry; the map
 * renderer is not rebuilt here).
 */
package ru.gardetra.sbis.map.entity

/**
 * Запрос построения маршрута.
 *
 * @property from начало маршрута
 * @property to конец маршрута
 * @property transportType способ передвижения
 */
data class SbisMapRouteQuery(
    val from: SbisMapCoordinate,
    val to: SbisMapCoordinate,
    val transportType: SbisMapRouteTransportType
)
