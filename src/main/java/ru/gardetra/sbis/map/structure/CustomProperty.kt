package ru.gardetra.sbis.map.structure

/**
 * Свойства точек (GeoJSON Feature), которые модуль карты хранит у каждой точки.
 * Имя свойства — [toString].
 */
enum class CustomProperty {
    SMALL_CLUSTER_COUNT,
    SMALL_CLUSTER_INDEX,
    POINT_INDEX,
    POINT_OFFSET,
    POINT_LATITUDE,
    POINT_LONGITUDE,
    POINT_DESCRIPTION,
    POINT_DESCRIPTION_COLOR_ID,
    POINT_MARKER_COLOR_ID;

    override fun toString(): String = "sbis_map_${name.lowercase()}"
}
