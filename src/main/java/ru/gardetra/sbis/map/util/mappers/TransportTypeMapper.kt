/*
 * Maps every transport type to a fixed icon string for route captions. The when covers all values,
 * and JvmName lets Java call it as a static method of that class.
 */
@file:JvmName("TransportTypeMapper")

package ru.gardetra.sbis.map.util.mappers

import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType

/**
 * Значок способа передвижения для подписи маршрута.
 */
internal fun SbisMapRouteTransportType.toIcon(): String = when (this) {
    SbisMapRouteTransportType.CAR -> "\uD83D\uDE97"
    SbisMapRouteTransportType.ON_FOOT -> "\uD83D\uDEB6"
    SbisMapRouteTransportType.PUBLIC_TRANSPORT -> "\uD83D\uDE8C"
    SbisMapRouteTransportType.BICYCLE -> "\uD83D\uDEB2"
}
