/*
 * Parcelable pair of a numeric badge type and its name.
 */
package ru.gardetra.sbis.motivation_decl.features.achievements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeItem(
    val type: Long,
    val name: String
) : Parcelable
