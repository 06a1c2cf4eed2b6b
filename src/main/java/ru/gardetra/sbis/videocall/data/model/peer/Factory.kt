package ru.gardetra.sbis.videocall.data.model.peer

import ru.gardetra.sbis.videocall.data.RtcIceConfig

/**
 * Фабрика соединений медиа-движка.
 */
interface Factory {

    /** Создать соединение с [uuid]. */
    fun createPeerConnection(
        uuid: String,
        connectionId: String?,
        config: RtcIceConfig?,
        callbacks: ConnectionCallbacks
    ): VideoCallPeerConnection

    /** Обработать ответ (answer) участника [senderUuid] на наше предложение. */
    fun processAnswer(senderUuid: String, sdp: String, sessionId: String)
}
