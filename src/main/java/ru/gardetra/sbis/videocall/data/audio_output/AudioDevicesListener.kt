package ru.gardetra.sbis.videocall.data.audio_output

/**
 * Слушатель подключения и отключения устройств вывода звука.
 */
interface AudioDevicesListener {

    /** Есть ли устройство этого вида в списке. */
    fun hasDevice(deviceType: AudioDeviceConfig): Boolean

    /** Устройство подключено: добавить и выбрать его. */
    fun onAddAndSetDevice(deviceType: AudioDeviceConfig)

    /** Устройство отключено. */
    fun onRemoveDevice(deviceType: AudioDeviceConfig)

    /** Пересчитать выбор устройства. */
    fun onUpdateAudioDeviceState()
}
