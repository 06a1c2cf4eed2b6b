package ru.gardetra.sbis.person_decl.employee.card_configuration_common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Блок «Социальные сети» карточки сотрудника.
 */
@Parcelize
object SocialNetworksConfiguration : Parcelable

/**
 * Блок «Место работы» карточки сотрудника.
 */
@Parcelize
class WorkInfoConfiguration : Parcelable
