package ru.gardetra.sbis.map.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Координаты точки на карте.
 *
 * @property latitude широта
 * @property longitude долгота
 */
@Parcelize
data class SbisMapCoordinate(
    val latitude: Double,
    val longitude: Double
) : Parcelable
