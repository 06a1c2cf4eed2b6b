/*
 * Passes the list of currently speaking members of the named room to the client.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Список говорящих участников комнаты: _data.data.speakers.
 */
internal class RtcSpeakersMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.SPEAKERS

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val room = rtcClient.getRoom(roomId) ?: return
        val array = innerData?.optJSONArray("speakers")
        // A missing array gives an empty list, and blank entries are dropped; for example ["a",
        // "", "b"] gives [a, b].
        val speakers = if (array == null) emptyList() else (0 until array.length()).map { array.optString(it) }.filter { it.isNotBlank() }
        // The client is called even when the list is empty, as long as the room is known.
        rtcClient.onUpdateSpeakers(room, speakers)
    }

    /** Данные события: поле data внутри _data. */
    private val innerData: JSONObject?
        get() = messageData.payload.optJSONObject("_data")?.optJSONObject("data")
}
