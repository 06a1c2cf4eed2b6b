package ru.obnera.declaration.feature.chips_menu.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры панели со списком разделов меню.
 *
 * @property selectedFolderId выбранный раздел, null — ничего не выбрано
 */
@Parcelize
data class FolderListPanelParams(
    val selectedFolderId: String? = null
) : Parcelable
