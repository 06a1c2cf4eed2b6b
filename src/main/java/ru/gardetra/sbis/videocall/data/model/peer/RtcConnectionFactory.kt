/*
 * Builds WebRTC peer connections for call members and carries signalling between the engine and
 * the room's server. createPeerConnection turns the ICE config into engine servers and wraps the
 * engine connection in an RtcPeerConnection, which also serves as the engine's observer. Answers
 * are routed to a member's connection through connectionOf. Each connection sends SDP results,
 * local candidates and state changes to the server, and reports remote tracks and its closing to
 * ConnectionCallbacks.
 */
package ru.gardetra.sbis.videocall.data.model.peer

import org.json.JSONArray
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import ru.gardetra.sbis.videocall.data.RtcIceConfig
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.network.RtcRequestType
import ru.gardetra.sbis.videocall.data.network.RtcServer
import timber.log.Timber

/**
 * Фабрика соединений над медиа-движком WebRTC.
 *
 * @param engine       создаёт соединение движка (PeerConnectionFactory.createPeerConnection).
 * @param connectionOf соединение клиента по идентификатору участника.
 */
internal class RtcConnectionFactory(
    private val engine: (PeerConnection.RTCConfiguration, PeerConnection.Observer) -> PeerConnection,
    private val connectionOf: (String) -> VideoCallPeerConnection?
) : Factory {

    override fun createPeerConnection(
        room: CallRoom?,
        uuid: String,
        connectionId: String?,
        config: RtcIceConfig?,
        callbacks: ConnectionCallbacks
    ): VideoCallPeerConnection {
        // A null config yields no ICE servers; entries with an empty url list are dropped before
        // the builder sees them.
        val servers = config?.iceServers.orEmpty().filter { it.urls.isNotEmpty() }.map {
            PeerConnection.IceServer.builder(it.urls).setUsername(it.username).setPassword(it.credential).createIceServer()
        }
        // The wrapper is created first because the engine needs it as observer; peer is assigned
        // right after, and methods that touch peer work only after this assignment.
        return RtcPeerConnection(uuid, connectionId, room?.server, callbacks).also {
            it.peer = engine(PeerConnection.RTCConfiguration(servers), it)
        }
    }

    override fun processAnswer(senderUuid: String, sdp: String, sessionId: String) {
        // An answer from a member with no known connection is dropped.
        connectionOf(senderUuid)?.acceptRemoteAnswer(sdp, sessionId)
    }

    /**
     * Соединение с участником: описания сессии и кандидатов удалённой стороны передаёт движку,
     * а свой ответ (answer), своих кандидатов и состояния соединения - серверу комнаты;
     * о треках участника и закрытии сообщает [callbacks].
     */
    private class RtcPeerConnection(
        override val uuid: String,
        private val connectionId: String?,
        private val server: RtcServer?,
        private val callbacks: ConnectionCallbacks
    ) : VideoCallPeerConnection, PeerConnection.Observer {

        lateinit var peer: PeerConnection
        /**
         * Sent with every signal; while null, the field is left out of the request.
         */
        private var sessionId: String? = null

        override fun acceptRemoteOffer(sdp: String, sessionId: String?) {
            this.sessionId = sessionId
            // Sets the remote offer, then creates an answer, then sets that answer as the local
            // description, and only then sends it to the server. A failure at any step is logged
            // and ends the chain, so no answer is sent.
            peer.setRemoteDescription(Step {
                peer.createAnswer(Step { answer ->
                    peer.setLocalDescription(Step {
                        // Uses the answer from the enclosing createAnswer step, because the set
                        // step passes null to next.
                        signal(RtcRequestType.ANSWER, "sessionDescription",
                            JSONObject().put("type", "answer").put("sdp", answer!!.description))
                    }, answer)
                }, MediaConstraints())
            }, SessionDescription(SessionDescription.Type.OFFER, sdp))
        }

        override fun acceptRemoteAnswer(sdp: String, sessionId: String?) {
            // Unlike acceptRemoteOffer, a null or blank sessionId keeps the one already stored.
            if (!sessionId.isNullOrBlank()) this.sessionId = sessionId
            peer.setRemoteDescription(Step {}, SessionDescription(SessionDescription.Type.ANSWER, sdp))
        }

        override fun addRemoteCandidates(candidates: List<IceCandidate>) {
            candidates.forEach { peer.addIceCandidate(it) }
        }

        /**
         * The server-provided SDP is applied as an OFFER; the result is not signalled.
         */
        override fun setLocalDescription(sdp: String) {
            peer.setLocalDescription(Step {}, SessionDescription(SessionDescription.Type.OFFER, sdp))
        }

        override fun close() {
            peer.close()
            callbacks.onConnectionClosed(uuid)
        }

        /**
         * Each local candidate is sent alone, as a one-element array under "candidates".
         */
        override fun onIceCandidate(candidate: IceCandidate) = signal(RtcRequestType.ICE_CANDIDATES, "candidates",
            JSONArray().put(JSONObject().put("sdpMid", candidate.sdpMid)
                .put("sdpMLineIndex", candidate.sdpMLineIndex).put("candidate", candidate.sdp)))

        override fun onSignalingChange(state: PeerConnection.SignalingState) =
            signal(RtcRequestType.ON_SIGNALING_STATE_CHANGE, "state", state.name)

        override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) =
            signal(RtcRequestType.ON_ICE_CONNECTION_STATE_CHANGE, "state", state.name)

        override fun onConnectionChange(state: PeerConnection.PeerConnectionState) =
            signal(RtcRequestType.ON_CONNECTION_STATE_CHANGE, "state", state.name)

        override fun onIceConnectionReceivingChange(receiving: Boolean) = Unit
        override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) = Unit
        override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) = Unit
        override fun onAddStream(stream: MediaStream) = Unit
        override fun onRemoveStream(stream: MediaStream) = Unit
        override fun onDataChannel(channel: org.webrtc.DataChannel) = Unit
        override fun onRenegotiationNeeded() = Unit

        /**
         * Receivers without a track are skipped; the track id is reported under this connection's
         * uuid.
         */
        override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
            receiver.track()?.let { callbacks.onTrackAdded(uuid, it.id()) }
        }

        override fun onRemoveTrack(receiver: RtpReceiver) {
            receiver.track()?.let { callbacks.onTrackRemoved(uuid, it.id()) }
        }

        /** Отправить серверу сигнал [type] соединения: поле [key] со значением [value]. */
        private fun signal(type: RtcRequestType, key: String, value: Any) {
            // org.json removes a key that is put with a null value, so sessionId and connectionId
            // are left out while null, for example before any offer is accepted.
            val params = JSONObject().put("to", uuid).put(key, value)
                .put("sessionId", sessionId).put("connectionId", connectionId)
            // With no server nothing is sent; a failed request is only logged.
            server?.request(type, params)?.subscribe({}, { Timber.w(it) })
        }

        /** Шаг согласования: успех ведёт к [next] (с созданным описанием), ошибка пишется в лог. */
        private inner class Step(private val next: (SessionDescription?) -> Unit) : SdpObserver {
            /**
             * Create steps pass the created description to next; set steps pass null.
             */
            override fun onCreateSuccess(sdp: SessionDescription) = next(sdp)
            override fun onSetSuccess() = next(null)
            override fun onCreateFailure(error: String?) = Timber.w("Connection %s: %s", uuid, error)
            override fun onSetFailure(error: String?) = Timber.w("Connection %s: %s", uuid, error)
        }
    }
}
