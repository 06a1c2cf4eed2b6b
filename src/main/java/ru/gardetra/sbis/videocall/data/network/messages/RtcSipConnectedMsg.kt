/*
 * Reports a SIP participant joining by passing the sender id and the room id to the client.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * SIP-участник подключился к комнате.
 */
internal class RtcSipConnectedMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.SIP_CONNECTED

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val sender = senderFrom
        val room = roomId
        // Both values are required. Unlike most handlers, the room is not looked up, so the client
        // receives the room id even for a room it may not hold.
        if (sender.isNullOrBlank() || room == null) return
        rtcClient.onSipConnected(sender, room)
    }

    /** Данные события: поле data внутри _data. */
    private val innerData: JSONObject?
        get() = messageData.payload.optJSONObject("_data")?.optJSONObject("data")
}
