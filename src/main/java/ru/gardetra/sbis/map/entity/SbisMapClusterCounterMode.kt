package ru.gardetra.sbis.map.entity

/**
 * Что считает счётчик кластера.
 */
enum class SbisMapClusterCounterMode {
    /** Адреса (точки с одинаковыми координатами считаются одной). */
    ADDRESSES,

    /** Все точки. */
    ACTUAL_POINTS
}
