package ru.gardetra.sbis.main_screen.widget

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Состояние главного экрана, которое переживает пересоздание активити и процесса.
 */
class MainScreenStateViewModel(val handle: SavedStateHandle) : ViewModel()
