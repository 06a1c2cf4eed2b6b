/*
 * Stand-in for the maker's map component API (ru.gardetra.sbis.map, not served by any registry; the map
 * renderer is not rebuilt here).
 */
package ru.gardetra.sbis.map.contract

import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPositionChangeReason
import ru.gardetra.sbis.map.entity.SbisMapRouteFetchingError
import ru.gardetra.sbis.map.entity.SbisMapRouteInfo
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery

/**
 * События карты для экрана, который её показывает.
 */
interface SbisMapModuleOutput {

    /** Нужно ли следить за местоположением пользователя. */
    fun isNeedToBeTracked(): Boolean

    /** Карта готова принимать точки и команды. */
    fun onMapReady()

    /** Нажатие на кластер; true - нажатие обработано. */
    fun handleClusterTap(pointList: List<SbisMapBasePoint>): Boolean

    /** Нажатие на кнопку "Текущая геопозиция"; true - нажатие обработано. */
    fun handleCurrentLocationButtonTap(): Boolean

    /** Нажатие на карту; true - нажатие обработано. */
    fun handleMapTap(coordinate: SbisMapCoordinate): Boolean

    /** Нажатие на точку; true - нажатие обработано. */
    fun handlePointTap(point: SbisMapBasePoint): Boolean

    /** Точка выбрана. */
    fun onSelectPoint(point: SbisMapBasePoint)

    /** Выбор точки снят. */
    fun onDeselectPoint(point: SbisMapBasePoint)

    /** Маршрут нарисован. */
    fun onDrawRoute(routeInfo: SbisMapRouteInfo)

    /** Маршрут скрыт. */
    fun onHideRoute(routeInfo: SbisMapRouteInfo)

    /** Положение камеры меняется или изменилось. */
    fun onMapPositionChanged(isPositionChangeFinished: Boolean, reason: SbisMapPositionChangeReason)

    /** Ошибка построения маршрута; true - ошибка показана экраном. */
    fun showRouteFetchingError(routeFetchingError: SbisMapRouteFetchingError, query: SbisMapRouteQuery): Boolean
}
