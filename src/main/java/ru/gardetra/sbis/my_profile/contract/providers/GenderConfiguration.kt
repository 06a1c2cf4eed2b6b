/*
 * Parcelable gender-editing flag; editing stays off unless explicitly enabled.
 */
package ru.gardetra.sbis.my_profile.contract.providers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class GenderConfiguration(
    val editIsAvailable: Boolean = false
) : Parcelable
