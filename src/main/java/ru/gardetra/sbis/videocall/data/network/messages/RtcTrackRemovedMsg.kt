/*
 * Handles a track-removed message. It clears the sender's stored track id in the named room and
 * notifies the client.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * У участника пропал трек _data.data.trackId.
 */
internal class RtcTrackRemovedMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.TRACK_REMOVED

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val sender = senderFrom
        if (sender.isNullOrBlank()) return
        val trackId = innerData?.optString("trackId").orEmpty()
        if (trackId.isBlank()) return
        val member = rtcClient.getRoom(roomId)?.get(sender)
        // The id is cleared only when it equals the removed one, so removing an old track does not
        // wipe a newer one; for example, stored v2 with removed v1 leaves v2.
        if (member != null && member.videoTrackId == trackId) member.videoTrackId = null
        // The client is told even when no member was found or nothing was cleared.
        rtcClient.onTrackRemoved(sender, trackId)
    }

    /** Данные события: поле data внутри _data. */
    private val innerData: JSONObject?
        get() = messageData.payload.optJSONObject("_data")?.optJSONObject("data")
}
