package ru.gardetra.sbis.videocall.data.audio_output

/**
 * Вид устройства вывода звука.
 */
enum class AudioDeviceType {
    SPEAKER_PHONE,
    EARPIECE,
    WIRED_HEADSET,
    BLUETOOTH_HEADSET
}
