/*
 * Stand-in for the maker's map component API (ru.gardetra.sbis.map, not served by any registry; the map
 * renderer is not rebuilt here).
 */
package ru.gardetra.sbis.map.contract

import android.view.View

/**
 * Вид точки на карте.
 *
 * @property view отображение маркера
 */
class SbisMapPointAnnotationView(val view: View)
