/*
 * Applies a session description sent by the server to the connection with the sender, read from
 * data.sessionDescription.sdp.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Сервер прислал локальное описание сессии соединения с отправителем.
 */
internal class RtcSetLocalDescriptionMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.SET_LOCAL_DESCRIPTION

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val sender = senderFrom
        if (sender.isNullOrBlank()) return
        val sdp = innerData?.optJSONObject("sessionDescription")?.optString("sdp").orEmpty()
        // A blank or missing sdp stops here, so the connection is never given an empty
        // description.
        if (sdp.isBlank()) return
        // When the sender has no connection, the description is dropped with no notice.
        rtcClient.getConnection(sender)?.setLocalDescription(sdp)
    }

    /** Данные события: поле data внутри _data. */
    private val innerData: JSONObject?
        get() = messageData.payload.optJSONObject("_data")?.optJSONObject("data")
}
