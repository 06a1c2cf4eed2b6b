package ru.gardetra.sbis.design.change_theme.util

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize

/**
 * Тема оформления приложения.
 *
 * @property id постоянный идентификатор темы (сохраняется в настройках)
 * @property styleRes стиль темы
 * @property nameRes название темы
 */
@Parcelize
data class Theme(
    val id: String,
    @StyleRes val styleRes: Int,
    @StringRes val nameRes: Int
) : Parcelable
