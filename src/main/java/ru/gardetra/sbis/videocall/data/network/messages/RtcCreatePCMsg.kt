/*
 * Handles a server request to create a room connection. The room named in the message is looked
 * up, and a connection is created with ICE settings read from the message.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.RtcIceConfig
/**
 * Сервер просит создать соединение комнаты с ICE-серверами _data.data.iceServers.
 */
internal class RtcCreatePCMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.CREATE_PEER_CONNECTION

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        // A message for an unknown room creates nothing.
        val room = rtcClient.getRoom(roomId) ?: return
        // When data or iceServers is missing, null is passed to RtcIceConfig.fromJson.
        val config = RtcIceConfig.fromJson(innerData?.optJSONArray("iceServers"))
        rtcClient.createJitsiPC(room, config)
    }

    /** Данные события: поле data внутри _data. */
    private val innerData: JSONObject?
        get() = messageData.payload.optJSONObject("_data")?.optJSONObject("data")
}
