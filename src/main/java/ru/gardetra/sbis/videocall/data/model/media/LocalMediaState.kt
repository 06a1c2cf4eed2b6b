package ru.gardetra.sbis.videocall.data.model.media

/**
 * Состояние локальных медиа звонка.
 */
data class LocalMediaState(
    val isVideoEnabled: Boolean = false,
    val isAudioEnabled: Boolean = true,
    val isSpeakerOn: Boolean = false
)
