/*
 * Forwards a hold-room-empty notice to the client for the room that the message names.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Удерживавший нас клиент освободил комнату.
 */
internal class RtcHoldRoomEmptyMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.HOLD_ROOM_EMPTY

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        // A message for a room the client does not know is ignored, so onHoldRoomEmpty only ever
        // receives a room the client holds.
        val room = rtcClient.getRoom(roomId) ?: return
        rtcClient.onHoldRoomEmpty(room)
    }

    /** Данные события: поле data внутри _data. */
    private val innerData: JSONObject?
        get() = messageData.payload.optJSONObject("_data")?.optJSONObject("data")
}
