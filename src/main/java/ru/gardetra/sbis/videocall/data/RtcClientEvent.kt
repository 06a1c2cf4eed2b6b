package ru.gardetra.sbis.videocall.data

import java.util.UUID

/**
 * Событие клиента видеозвонков для экранов и уведомлений.
 *
 * @property type     вид события.
 * @property roomId   комната события.
 * @property memberId участник события.
 * @property details  подробности (причина, текст ошибки).
 */
data class RtcClientEvent(
    val type: Type,
    val roomId: UUID? = null,
    val memberId: String? = null,
    val details: String? = null
) {
    /** Вид события. */
    enum class Type {
        SOCKET_CONNECTED,
        SOCKET_DISCONNECTED,
        SOCKET_ERROR,
        INCOMING_CALL,
        ACCEPTED,
        REJECTED,
        CANCELLED,
        JOINED,
        JOIN_FAILED,
        LEFT,
        NEW_MEMBER,
        MEMBER_REMOVED,
        MEDIA_CHANGED,
        HOLD,
        UNHOLD,
        HOLD_ROOM_EMPTY,
        CHANGE_ROOM,
        ACTIVE_CLIENT_CHANGED,
        SIP_CONNECTED,
        SPEAKERS,
        RECORDING,
        INVITE_RESPONSE,
        INVITE_MEMBER_IS_TALKING,
        LIMITED_MODE,
        TRACK_ADDED,
        TRACK_REMOVED,
        CONNECTION_CLOSED,
        JSON_ERROR,
        CALL_ERROR,
        CALL_TIME,
        NO_ACTIVE_ROOMS
    }
}
