package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Звонок комнаты перешёл на другой клиент (или вернулся к нам).
 */
internal class RtcActiveClientChangedMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.ACTIVE_CLIENT_CHANGED

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val room = rtcClient.getRoom(roomId) ?: return
        rtcClient.onActiveClientChanged(room)
    }

    /** Данные события: поле data внутри _data. */
    private val innerData: JSONObject?
        get() = messageData.payload.optJSONObject("_data")?.optJSONObject("data")
}
