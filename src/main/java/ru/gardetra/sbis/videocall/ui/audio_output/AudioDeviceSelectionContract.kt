/*
 * A view that lists audio output devices and can close, paired with a presenter it attaches to,
 * detaches from and reports the chosen device to.
 */
package ru.gardetra.sbis.videocall.ui.audio_output

import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig

/**
 * Контракт выбора устройства вывода звука.
 */
interface AudioDeviceSelectionContract {

    /** Экран выбора. */
    interface View {
        fun showDevices(devices: List<AudioDeviceConfig>, selected: AudioDeviceConfig?)
        fun close()
    }

    /** Презентер выбора. */
    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun onDeviceSelected(device: AudioDeviceConfig)
    }
}
