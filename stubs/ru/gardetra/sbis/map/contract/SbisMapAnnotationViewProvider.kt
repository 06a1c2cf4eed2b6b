/*
 * Stand-in for the maker's map component API (ru.gardetra.sbis.map, not served by any registry; the map
 * renderer is not rebuilt here).
 */
package ru.gardetra.sbis.map.contract

import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapClusterAppearance

/**
 * Поставщик видов точек и кластеров карты.
 */
interface SbisMapAnnotationViewProvider {

    /** Вид невыбранной точки [point]. */
    fun getPointAppearance(point: SbisMapBasePoint, cache: SbisMapAnnotationViewCache?): SbisMapPointAnnotationView

    /** Вид выбранной точки [point]. */
    fun getSelectedPointAppearance(point: SbisMapBasePoint, cache: SbisMapAnnotationViewCache?): SbisMapPointAnnotationView

    /** Вид кластера точек. */
    fun pointsClusterAppearance(): SbisMapClusterAppearance
}
