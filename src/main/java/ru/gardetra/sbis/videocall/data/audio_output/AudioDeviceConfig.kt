package ru.gardetra.sbis.videocall.data.audio_output

/**
 * Устройство вывода звука. Для каждого вида одно общее описание.
 *
 * @property deviceType     вид устройства.
 * @property name           имя устройства (для Bluetooth - имя гарнитуры).
 * @property selectedByUser выбрано ли устройство пользователем.
 */
class AudioDeviceConfig private constructor(val deviceType: AudioDeviceType) {

    var name: String = ""

    var selectedByUser: Boolean = false

    override fun toString(): String = "AudioDeviceConfig($deviceType, name=$name, selectedByUser=$selectedByUser)"

    companion object {
        @JvmField val SPEAKER_PHONE = AudioDeviceConfig(AudioDeviceType.SPEAKER_PHONE)
        @JvmField val EARPIECE = AudioDeviceConfig(AudioDeviceType.EARPIECE)
        @JvmField val WIRED_HEADSET = AudioDeviceConfig(AudioDeviceType.WIRED_HEADSET)
        @JvmField val BLUETOOTH_HEADSET = AudioDeviceConfig(AudioDeviceType.BLUETOOTH_HEADSET)

        /** Описание устройства по виду. */
        @JvmStatic
        fun of(type: AudioDeviceType): AudioDeviceConfig = when (type) {
            AudioDeviceType.SPEAKER_PHONE -> SPEAKER_PHONE
            AudioDeviceType.EARPIECE -> EARPIECE
            AudioDeviceType.WIRED_HEADSET -> WIRED_HEADSET
            AudioDeviceType.BLUETOOTH_HEADSET -> BLUETOOTH_HEADSET
        }
    }
}
