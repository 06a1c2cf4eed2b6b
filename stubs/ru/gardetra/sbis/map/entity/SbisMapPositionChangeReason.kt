/*
 * Stand-in for the maker's map component API (ru.gardetra.sbis.map, not served by any registry; the map
 * renderer is not rebuilt here).
 */
package ru.gardetra.sbis.map.entity

/**
 * Причина смены положения камеры.
 */
enum class SbisMapPositionChangeReason {
    /** Камеру переместил пользователь. */
    GESTURE,

    /** Камеру переместил код (move, выбор точки). */
    API
}
