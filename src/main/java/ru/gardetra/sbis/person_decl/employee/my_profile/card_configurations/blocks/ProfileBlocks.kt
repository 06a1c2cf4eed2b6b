package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Блок учётных данных (логин, пароль, безопасность) профиля. */
@Parcelize
class CredentialsOptionsConfiguration : Parcelable

/** Кнопки профиля (звонок, сообщение). */
@Parcelize
class MyProfileFabButtonsConfiguration : Parcelable

/** Блок контактов профиля. */
@Parcelize
class ContactsConfiguration : Parcelable

/** Блок «О себе». */
interface AboutMeConfiguration : Parcelable

/** Блок «О себе» моего профиля. */
@Parcelize
class MyProfileAboutMeConfiguration : AboutMeConfiguration
