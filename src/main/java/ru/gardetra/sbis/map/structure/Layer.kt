package ru.gardetra.sbis.map.structure

/**
 * Слои стиля карты модуля. Идентификатор слоя — [toString].
 */
enum class Layer {
    CLUSTERED_BITMAP_POINT,
    NOT_CLUSTERED_BITMAP_POINT,
    CLUSTER,
    ADDRESSES_CLUSTER_COUNT,
    ACTUAL_POINTS_CLUSTER_COUNT;

    override fun toString(): String = "sbis_map_layer_${name.lowercase()}"
}
