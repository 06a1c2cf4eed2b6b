/*
 * Handles a reject message. The sender is resolved to a member of the named room, and the client
 * gets the room, the member and an optional reason.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Вызываемый участник отклонил звонок; текст причины в _data.message.
 */
internal class RtcRejectMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.REJECT

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val sender = senderFrom
        if (sender.isNullOrBlank()) return
        val room = rtcClient.getRoom(roomId) ?: return
        val member = room[sender] ?: return
        // Unlike the other messages, the reason is read from _data itself, not _data.data; a
        // missing or blank message becomes null.
        val message = messageData.payload.optJSONObject("_data")?.optString("message")?.takeIf { it.isNotBlank() }
        rtcClient.onReject(room, member, message)
    }

    /** Данные события: поле data внутри _data. */
    private val innerData: JSONObject?
        get() = messageData.payload.optJSONObject("_data")?.optJSONObject("data")
}
