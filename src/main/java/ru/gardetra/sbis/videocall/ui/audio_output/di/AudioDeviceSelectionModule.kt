package ru.gardetra.sbis.videocall.ui.audio_output.di

import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.ui.audio_output.AudioDeviceSelectionContract
import ru.gardetra.sbis.videocall.ui.audio_output.AudioDeviceSelectionPresenter

/**
 * Модуль экрана выбора устройства вывода звука: менеджер звука берётся из графа модуля.
 */
class AudioDeviceSelectionModule {

    fun providePresenter(): AudioDeviceSelectionContract.Presenter =
        AudioDeviceSelectionPresenter { VideoCallPlugin.singletonComponent.audioManager }
}
