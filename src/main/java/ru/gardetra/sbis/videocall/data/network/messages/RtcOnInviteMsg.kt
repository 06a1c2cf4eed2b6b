/*
 * Handles invite messages, where the room id decides the path. An unknown room starts a concurrent
 * incoming call. For a known room, the message is the invited sender's reply, and one outcome is
 * picked from its data. InviteError maps error codes from that reply.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Приглашение в комнату. Для неизвестной комнаты это новый входящий звонок,
 * для известной - ответ приглашённого участника (_data.data: error, isTalking, limitedMode).
 */
internal class RtcOnInviteMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.ON_INVITE

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Данные разбираются при обработке.
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val conversationId = roomId ?: return
        // Missing data becomes an empty object, so for a new room the name is an empty string.
        val data = messageData.payload.optJSONObject("_data")?.optJSONObject("data") ?: JSONObject()
        val room = rtcClient.getRoom(conversationId)
        if (room == null) {
            // Приглашение в новую комнату - входящий звонок.
            rtcClient.onConcurrentInvite(CallType.Incoming(conversationId, data.optString("name")))
                .subscribe({}, { writeLog("Concurrent invite failed: $it") })
            return
        }
        val sender = senderFrom
        if (sender.isNullOrBlank()) return
        // Replies from a sender who is not a member of the room are ignored.
        val member = room[sender] ?: return
        val error = data.optString("error")
        // Checks run in order and only the first match fires. An error wins over isTalking, which
        // wins over limitedMode; for example {"error":"busy","isTalking":true} reports BUSY only.
        when {
            error.isNotBlank() -> rtcClient.onInviteResponse(room, member, InviteError.fromString(error))
            data.optBoolean("isTalking", false) -> rtcClient.onInviteMemberIsTalking(member)
            data.has("limitedMode") -> rtcClient.onMemberLimitedModeState(member, data.optBoolean("limitedMode"))
        }
    }

    /**
     * Ошибка приглашения участника.
     */
    enum class InviteError(val errorCode: String) {
        UNDEFINED("undefined"),
        BUSY("busy"),
        OFFLINE("offline"),
        NOT_ANSWERED("not_answered"),
        REJECTED("rejected");

        /**
         * For example "BUSY" maps to BUSY, and "timeout" falls back to UNDEFINED.
         */
        companion object {
            /** Ошибка по коду без учёта регистра; неизвестный код - [UNDEFINED]. */
            fun fromString(code: String): InviteError =
                values().firstOrNull { it.errorCode.equals(code, ignoreCase = true) } ?: UNDEFINED
        }
    }
}
