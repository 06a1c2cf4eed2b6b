package ru.obnera.domain.utils.feature.location

import ru.obnera.models.model.Coordinates
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate

/** Координаты модели в координаты карты. */
fun Coordinates.toSbisMapCoordinate(): SbisMapCoordinate = SbisMapCoordinate(latitude, longitude)

/** Простая точка карты (без атрибутов) по координатам. */
fun SbisMapCoordinate.toMapBasePoint(): SbisMapBasePoint.Point = SbisMapBasePoint.Point(this)
