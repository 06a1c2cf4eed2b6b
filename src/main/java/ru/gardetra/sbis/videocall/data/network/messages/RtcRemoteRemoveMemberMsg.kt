/*
 * Handles one member removing another. The sender must be a member of the named room, and the
 * removed member's id comes from the message data.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Участник принудительно убрал из комнаты участника _data.data.memberId.
 */
internal class RtcRemoteRemoveMemberMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.REMOTE_REMOVE_MEMBER

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val sender = senderFrom
        if (sender.isNullOrBlank()) return
        val room = rtcClient.getRoom(roomId) ?: return
        // A remover who is not in the room stops processing, so nothing is removed.
        val memberFrom = room[sender] ?: return
        val memberToRemove = innerData?.optString("memberId").orEmpty()
        // The removed id is passed on as a plain string and is not checked here against the room's
        // members.
        if (memberToRemove.isBlank()) return
        rtcClient.onRemoteRemoveMember(room, memberFrom, memberToRemove)
    }

    /** Данные события: поле data внутри _data. */
    private val innerData: JSONObject?
        get() = messageData.payload.optJSONObject("_data")?.optJSONObject("data")
}
