package ru.gardetra.sbis.login.change_password.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Настройка экрана смены пароля.
 *
 * @property isOldPasswordRequired нужно ли вводить текущий пароль
 */
@Parcelize
data class ChangePasswordConfig(val isOldPasswordRequired: Boolean = true) : Parcelable
