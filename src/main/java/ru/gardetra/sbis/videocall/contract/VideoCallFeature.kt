package ru.gardetra.sbis.videocall.contract

import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.videocall.data.RtcClientEvent
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent

/**
 * Фича видеозвонков для других модулей.
 */
interface VideoCallFeature : Feature {

    /** Граф модуля видеозвонков. */
    val videocallComponent: VideocallSingletonComponent

    /** События звонков. */
    val callEvents: Observable<RtcClientEvent>
}
