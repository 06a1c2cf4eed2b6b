/*
 * Parcelable state pairing an initial-folder flag with a cart key UUID.
 */
package ru.obnera.chips_menu.chips_menu.presentation.view

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ChipsMenuSavedInstateStateParams(
    val isInitFolderInitialized: Boolean,
    val cartKeyUuid: UUID
) : Parcelable
