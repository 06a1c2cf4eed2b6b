/*
 * Component contract for the audio output screen: its factory takes the app-wide videocall
 * component and returns a component that supplies the device selection presenter.
 */
package ru.gardetra.sbis.videocall.ui.audio_output.di

import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.ui.audio_output.AudioDeviceSelectionContract

/**
 * Компонент экрана выбора устройства вывода звука.
 */
interface AudioDeviceSelectionComponent {

    fun getPresenter(): AudioDeviceSelectionContract.Presenter

    /** Фабрика компонента. */
    interface Factory {
        fun create(singletonComponent: VideocallSingletonComponent): AudioDeviceSelectionComponent
    }
}
