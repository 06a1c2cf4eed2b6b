package ru.obnera.declaration.feature.chips_menu.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры открытия меню чипсов.
 *
 * @property hasToolbar над меню есть тулбар
 */
@Parcelize
data class ChipsMenuParams(
    val hasToolbar: Boolean = true
) : Parcelable
