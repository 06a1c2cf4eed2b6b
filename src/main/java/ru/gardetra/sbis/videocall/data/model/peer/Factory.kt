package ru.gardetra.sbis.videocall.data.model.peer

import ru.gardetra.sbis.videocall.data.RtcIceConfig
import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * Фабрика соединений медиа-движка.
 */
interface Factory {

    /** Создать соединение с [uuid] в комнате [room]: через её сервер соединение передаёт свои сигналы. */
    fun createPeerConnection(
        room: CallRoom?,
        uuid: String,
        connectionId: String?,
        config: RtcIceConfig?,
        callbacks: ConnectionCallbacks
    ): VideoCallPeerConnection

    /** Обработать ответ (answer) участника [senderUuid] на наше предложение. */
    fun processAnswer(senderUuid: String, sdp: String, sessionId: String)
}
