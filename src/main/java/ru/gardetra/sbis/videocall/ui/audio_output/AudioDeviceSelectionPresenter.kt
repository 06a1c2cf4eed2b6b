/*
 * The AudioManager is fetched through the provider on each call, so the presenter always uses the
 * current one. Attaching shows the supported devices and the selected one. A choice is applied
 * only when its type is supported, and the view is closed either way.
 */
package ru.gardetra.sbis.videocall.ui.audio_output

import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig
import ru.gardetra.sbis.videocall.data.audio_output.AudioManager

/**
 * Презентер выбора устройства вывода звука: показывает доступные устройства звонка
 * и переключает звук на выбранное.
 */
internal class AudioDeviceSelectionPresenter(
    private val audioManagerProvider: () -> AudioManager
) : AudioDeviceSelectionContract.Presenter {

    private var view: AudioDeviceSelectionContract.View? = null

    override fun attachView(view: AudioDeviceSelectionContract.View) {
        this.view = view
        val audioManager = audioManagerProvider()
        view.showDevices(audioManager.supportedAudioDevices, audioManager.selectedAudioDevice)
    }

    override fun detachView() {
        view = null
    }

    override fun onDeviceSelected(device: AudioDeviceConfig) {
        val audioManager = audioManagerProvider()
        // Matching is by type only, so a device with a supported type is applied even if its other
        // fields differ.
        if (audioManager.supportedAudioDevices.any { it.deviceType == device.deviceType }) {
            audioManager.setAudioDevice(device)
        }
        view?.close()
    }
}
