package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Информация для ЕГАИС. */
@Parcelize
data class AlcoInfo(
    val egais: String?,
    val prodCode: String?,
    val capacity: Double?,
    val volume: Double?,
    val prodIsMarked: Boolean?,
    val prodName: String?,
    val isMarkedBeer: Boolean?
) : Parcelable
