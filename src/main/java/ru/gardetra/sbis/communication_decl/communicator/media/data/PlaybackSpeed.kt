package ru.gardetra.sbis.communication_decl.communicator.media.data

/**
 * Скорость воспроизведения.
 * @property value множитель скорости
 */
enum class PlaybackSpeed(val value: Float) {
    X1(1f),
    X1_5(1.5f),
    X2(2f)
}
