/*
 * Stand-in for the maker's map component API (ru.gardetra.sbis.map, not served by any registry; the map
 * renderer is not rebuilt here).
 */
package ru.gardetra.sbis.map.entity

import androidx.annotation.ColorInt

/**
 * Вид кластера точек.
 *
 * @property backgroundColor цвет фона кластера
 * @property textColor цвет счётчика
 */
data class SbisMapClusterAppearance(
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int
)
