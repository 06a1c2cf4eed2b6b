package ru.gardetra.sbis.design.change_theme.util

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Данные о темах оформления системы, которые привязываются к дневной и ночной теме прилоежния
 */
@Parcelize
data class SystemThemes(
    val dayTheme: Theme,
    val nightTheme: Theme
) : Parcelable
