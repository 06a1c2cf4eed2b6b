package ru.gardetra.sbis.map.entity

/**
 * Точка на карте.
 */
sealed class SbisMapBasePoint {

    /** Координаты точки. */
    abstract val coordinate: SbisMapCoordinate

    /**
     * Обычная точка.
     *
     * @property attributes дополнительные атрибуты точки
     */
    data class Point(
        override val coordinate: SbisMapCoordinate,
        val attributes: SbisMapPointAttributes = SbisMapPointAttributes()
    ) : SbisMapBasePoint()
}
