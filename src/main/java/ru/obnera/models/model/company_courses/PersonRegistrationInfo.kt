package ru.obnera.models.model.company_courses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные участника, записываемого на курс.
 */
@Parcelize
data class PersonRegistrationInfo(
    val name: String,
    val phone: String,
    val email: String? = null
) : Parcelable
