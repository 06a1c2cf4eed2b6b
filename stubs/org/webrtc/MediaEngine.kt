// Stand-in for the WebRTC media engine (the native half of io.github.webrtc-sdk:android, which does not load on the JVM):
// it sends and renders no media; it keeps the descriptions and candidates it is given, answers an offer with the
// offer's own media sections, gathers one host candidate per section and reports each state a connection goes through.
package org.webrtc

import java.util.UUID

/**
 * Медиа-движок: создаёт соединения, как PeerConnectionFactory.createPeerConnection.
 */
object MediaEngine {

    /** Соединение с настройками [config]; о состояниях и своих кандидатах оно сообщает [observer]. */
    @JvmStatic
    fun createPeerConnection(config: PeerConnection.RTCConfiguration, observer: PeerConnection.Observer): PeerConnection =
        EnginePeerConnection(config, observer)
}

/**
 * Соединение движка: ведёт согласование описаний сессии (offer/answer) и ICE-кандидатов.
 * Соединение установлено, когда описания обеих сторон согласованы и пришёл кандидат удалённой стороны.
 */
class EnginePeerConnection(
    val config: PeerConnection.RTCConfiguration,
    private val observer: PeerConnection.Observer
) : PeerConnection(NativePeerConnectionFactory { 0L }) {

    private var local: SessionDescription? = null
    private var remote: SessionDescription? = null
    private val remoteCandidates = mutableListOf<IceCandidate>()
    private var signaling = SignalingState.STABLE
    private var ice = IceConnectionState.NEW
    private var state = PeerConnectionState.NEW
    private val host = "${UUID.randomUUID()}.local"

    override fun getLocalDescription(): SessionDescription? = local

    override fun getRemoteDescription(): SessionDescription? = remote

    override fun signalingState(): SignalingState = signaling

    override fun iceConnectionState(): IceConnectionState = ice

    override fun connectionState(): PeerConnectionState = state

    override fun setRemoteDescription(observer: SdpObserver, sdp: SessionDescription) {
        val next = nextSignaling(sdp.type, SignalingState.HAVE_REMOTE_OFFER, SignalingState.HAVE_LOCAL_OFFER)
            ?: return observer.onSetFailure("Remote ${sdp.type} in state $signaling")
        remote = sdp
        changeSignaling(next)
        observer.onSetSuccess()
        connect()
    }

    override fun createAnswer(observer: SdpObserver, constraints: MediaConstraints) {
        val offer = remote?.takeIf { signaling == SignalingState.HAVE_REMOTE_OFFER }
            ?: return observer.onCreateFailure("No remote offer to answer in state $signaling")
        val answer = offer.description.lines().joinToString("\r\n") { line ->
            when (line) {
                "a=setup:actpass" -> "a=setup:active"
                "a=sendonly" -> "a=recvonly"
                "a=recvonly" -> "a=sendonly"
                else -> line
            }
        }
        observer.onCreateSuccess(SessionDescription(SessionDescription.Type.ANSWER, answer))
    }

    override fun setLocalDescription(observer: SdpObserver, sdp: SessionDescription) {
        val next = nextSignaling(sdp.type, SignalingState.HAVE_LOCAL_OFFER, SignalingState.HAVE_REMOTE_OFFER)
            ?: return observer.onSetFailure("Local ${sdp.type} in state $signaling")
        local = sdp
        changeSignaling(next)
        observer.onSetSuccess()
        this.observer.onIceGatheringChange(IceGatheringState.GATHERING)
        sdp.description.lines().filter { it.startsWith("a=mid:") }.forEachIndexed { index, mid ->
            this.observer.onIceCandidate(IceCandidate(mid.removePrefix("a=mid:").trim(), index,
                "candidate:$index 1 udp 2122260223 $host ${PORT + index} typ host"))
        }
        this.observer.onIceGatheringChange(IceGatheringState.COMPLETE)
        connect()
    }

    override fun addIceCandidate(candidate: IceCandidate): Boolean {
        if (remote == null || state == PeerConnectionState.CLOSED) return false
        remoteCandidates.add(candidate)
        connect()
        return true
    }

    override fun close() {
        if (state == PeerConnectionState.CLOSED) return
        changeSignaling(SignalingState.CLOSED)
        changeState(IceConnectionState.CLOSED, PeerConnectionState.CLOSED)
    }

    override fun dispose() = close()

    /** Новое состояние согласования после описания вида [type]: предложение ведёт в [onOffer], ответ - в STABLE. */
    private fun nextSignaling(type: SessionDescription.Type, onOffer: SignalingState, answersTo: SignalingState): SignalingState? =
        when {
            state == PeerConnectionState.CLOSED -> null
            type == SessionDescription.Type.OFFER && signaling == SignalingState.STABLE -> onOffer
            type == SessionDescription.Type.ANSWER && signaling == answersTo -> SignalingState.STABLE
            else -> null
        }

    private fun connect() {
        if (signaling != SignalingState.STABLE || local == null || remote == null) return
        if (remoteCandidates.isEmpty()) changeState(IceConnectionState.CHECKING, PeerConnectionState.CONNECTING)
        else changeState(IceConnectionState.CONNECTED, PeerConnectionState.CONNECTED)
    }

    private fun changeSignaling(next: SignalingState) {
        if (signaling == next) return
        signaling = next
        observer.onSignalingChange(next)
    }

    private fun changeState(nextIce: IceConnectionState, next: PeerConnectionState) {
        if (ice != nextIce) {
            ice = nextIce
            observer.onIceConnectionChange(nextIce)
        }
        if (state != next) {
            state = next
            observer.onConnectionChange(next)
        }
    }

    private companion object {
        const val PORT = 50000
    }
}
