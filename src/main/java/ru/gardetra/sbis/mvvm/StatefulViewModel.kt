package ru.gardetra.sbis.mvvm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * [ViewModel], хранящая своё состояние в [SavedStateHandle], чтобы оно переживало пересоздание процесса.
 */
@Deprecated("Устаревший подход, переходим на mvi_extension")
abstract class StatefulViewModel(val state: SavedStateHandle) : ViewModel()
