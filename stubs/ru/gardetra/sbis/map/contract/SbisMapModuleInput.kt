/*
 * Stand-in for the maker's map component API (ru.gardetra.sbis.map, not served by any registry; the map
 * renderer is not rebuilt here).
 */
package ru.gardetra.sbis.map.contract

import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPointsClusteringMode
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapRouteDrawingMode

/**
 * Команды карте от экрана, который её показывает.
 */
interface SbisMapModuleInput {

    /** Начальное положение камеры. */
    fun setInitialMapPosition(position: SbisMapPosition)

    /** Начальное положение камеры, заданное экраном. */
    fun getInitialMapPosition(): SbisMapPosition

    /** Запрашивать ли доступ к местоположению для маркера пользователя. */
    fun setShouldRequestLocationAccessForMarker(shouldRequest: Boolean)

    /** Показывать ли маркер местоположения пользователя. */
    fun setShowsUserLocation(showsUserLocation: Boolean)

    /** Показывать ли правый блок кнопок ("Текущая геопозиция"). */
    fun setInitialRightButtonsBlockVisibility(isVisible: Boolean)

    /** Режим кластеризации точек. */
    fun setPointsClusteringMode(mode: SbisMapPointsClusteringMode)

    /** Режим прокладки маршрутов. */
    fun setRouteDrawingMode(mode: SbisMapRouteDrawingMode)

    /** Отступы видимой области карты. */
    fun setVisibleAreaInsets(insets: SbisMapInsets)

    /** Отступы области контента карты. */
    fun setContentAreaInsets(insets: SbisMapInsets, animated: Boolean)

    /** Заменить точки карты на [points]. */
    fun setPoints(points: List<SbisMapBasePoint>)

    /** Выбрать точку с координатами [coordinate]. */
    fun selectPoint(coordinate: SbisMapCoordinate)

    /** Переместить камеру в [position] с отступами [insets]. */
    fun move(position: SbisMapPosition, insets: SbisMapInsets, animated: Boolean)
}
