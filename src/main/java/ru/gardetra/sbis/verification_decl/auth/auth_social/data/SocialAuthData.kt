package ru.gardetra.sbis.verification_decl.auth.auth_social.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные входа через социальную сеть.
 *
 * @property socialNetwork социальная сеть
 * @property token токен, выданный социальной сетью
 */
@Parcelize
data class SocialAuthData(val socialNetwork: String, val token: String) : Parcelable
