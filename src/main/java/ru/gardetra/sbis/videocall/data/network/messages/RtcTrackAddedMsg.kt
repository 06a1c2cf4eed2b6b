/*
 * Handles a track-added message. It stores the track id on the sender's member record in the named
 * room and notifies the client.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * У участника появился трек _data.data.trackId.
 */
internal class RtcTrackAddedMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.TRACK_ADDED

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val sender = senderFrom
        if (sender.isNullOrBlank()) return
        val trackId = innerData?.optString("trackId").orEmpty()
        // A blank trackId drops the message before anything is changed.
        if (trackId.isBlank()) return
        // The member update is optional: an unknown room or member skips it, but onTrackAdded is
        // still called.
        rtcClient.getRoom(roomId)?.get(sender)?.videoTrackId = trackId
        rtcClient.onTrackAdded(sender, trackId)
    }

    /** Данные события: поле data внутри _data. */
    private val innerData: JSONObject?
        get() = messageData.payload.optJSONObject("_data")?.optJSONObject("data")
}
