package ru.gardetra.sbis.videocall.data.model.peer

import org.webrtc.IceCandidate

/**
 * Соединение с участником звонка (Jitsi или SIP).
 */
interface VideoCallPeerConnection {

    /** Идентификатор участника или сервера, с которым соединение. */
    val uuid: String

    /** Принять предложение (offer) удалённой стороны и ответить на него. */
    fun acceptRemoteOffer(sdp: String, sessionId: String?)

    /** Принять ответ (answer) удалённой стороны. */
    fun acceptRemoteAnswer(sdp: String, sessionId: String?)

    /** Добавить ICE-кандидатов удалённой стороны. */
    fun addRemoteCandidates(candidates: List<IceCandidate>)

    /** Установить локальное описание сессии, присланное сервером. */
    fun setLocalDescription(sdp: String)

    /** Закрыть соединение. */
    fun close()
}
