package ru.gardetra.sbis.design_splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

/**
 * Отображение статусов, получаемых из [SharedFlow], пока [owner] находится
 * в состоянии [Lifecycle.State.RESUMED].
 *
 * При выходе из этого состояния сбор статусов останавливается.
 */
internal suspend fun SplashLoadingIndicator.collectStatus(owner: LifecycleOwner, flow: SharedFlow<String>) {
    // This suspends until owner is destroyed. Collection restarts on each return to RESUMED, and
    // statuses sent in between are missed unless replayed.
    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        flow.collect {
            setStatusText(it)
        }
    }
}
