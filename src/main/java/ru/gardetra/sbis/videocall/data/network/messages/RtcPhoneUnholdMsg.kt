/*
 * Handles a member taking a call off hold. The sender is resolved to a member of the named room,
 * and the client is told which member and which room.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Участник снял звонок с удержания.
 */
internal class RtcPhoneUnholdMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.PHONE_UNHOLD

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val sender = senderFrom
        // A blank sender, an unknown room or a sender who is not a member each drop the message
        // before the client is called.
        if (sender.isNullOrBlank()) return
        val room = rtcClient.getRoom(roomId) ?: return
        val member = room[sender] ?: return
        rtcClient.onUnholdMember(member, room.uuid)
    }

    /** Данные события: поле data внутри _data. */
    private val innerData: JSONObject?
        get() = messageData.payload.optJSONObject("_data")?.optJSONObject("data")
}
