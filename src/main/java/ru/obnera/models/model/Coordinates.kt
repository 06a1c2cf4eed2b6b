package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Географические координаты точки.
 */
@Parcelize
data class Coordinates(
    val latitude: Double,
    val longitude: Double
) : Parcelable
