package ru.gardetra.sbis.videocall.di

import ru.gardetra.sbis.videocall.contract.VideoCallFeatureConfiguration
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.audio_output.AudioManager
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.data.telecom.call.BaseCallProcessor
import ru.gardetra.sbis.videocall.data.telecom.contract.CallConnection
import ru.gardetra.sbis.videocall.generated.IVideocallReportController
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller

/**
 * Граф модуля видеозвонков, общий для приложения.
 */
interface VideocallSingletonComponent {

    /** Конфигурация видеозвонков приложения. */
    val configuration: VideoCallFeatureConfiguration

    /** Иконка уведомления о звонке в фоне. */
    val backgroundCallIcon: Int

    /** Наш идентификатор участника. */
    val selfProfileId: String

    val controller: IVideocallcontroller

    val reportController: IVideocallReportController

    val mediaStateManager: MediaStateManager

    /** Клиент видеозвонков. */
    val webRtcClient: WebRtcClient

    /** Менеджер звука звонка. */
    val audioManager: AudioManager

    /** Обработчик звонков через системный telecom. */
    val callProcessor: BaseCallProcessor

    /** Соединение звонка без системного telecom. */
    fun createOldConnection(callType: CallType): CallConnection

    /** Освободить граф: отключить сокет и звук. */
    fun release()
}
