/*
 * Handles a new-member message. It reads the member data and reuses the member already in the
 * room, or builds one from the info object. It then updates that member's fields and reports it to
 * the client.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.model.member.MemberUtils
/**
 * В комнату добавлен новый участник: его данные в _data.data.info.
 */
internal class RtcNewMemberMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.NEW_MEMBER

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val room = rtcClient.getRoom(roomId) ?: return
        val data = innerData ?: return
        val info = data.optJSONObject("info") ?: return
        // The id field wins; when it is blank the sender id is used, and when both are blank the
        // message is dropped.
        val memberId = data.optString("id").ifBlank { senderFrom.orEmpty() }
        if (memberId.isBlank()) return
        // A member already in the room is not rebuilt from info, so the update below applies to
        // the object the room returned.
        val member = room[memberId] ?: MemberUtils.fromJson(memberId, info)
        // updateFields gets the whole data object, not just info.
        with(MemberUtils) { member.updateFields(data) }
        rtcClient.onNewMember(room.uuid, member)
    }

    /** Данные события: поле data внутри _data. */
    private val innerData: JSONObject?
        get() = messageData.payload.optJSONObject("_data")?.optJSONObject("data")
}
