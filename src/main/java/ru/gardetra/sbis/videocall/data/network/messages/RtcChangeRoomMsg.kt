package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Участника переносят в другую комнату: _data.data.targetRoomId, принят ли перенос - accepted.
 */
internal class RtcChangeRoomMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.CHANGE_ROOM

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val data = innerData ?: return
        val targetRoomId = uuidFromString(data.optString("targetRoomId")) ?: return
        rtcClient.onChangeRoom(targetRoomId, data.optBoolean("accepted", false))
    }

    /** Данные события: поле data внутри _data. */
    private val innerData: JSONObject?
        get() = messageData.payload.optJSONObject("_data")?.optJSONObject("data")
}
