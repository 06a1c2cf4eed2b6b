/*
 * Declares what the internal rtc client must provide. This covers read-only state about the active
 * and available rooms, the join flag and the local media state, and handlers for room, member,
 * media, hold, recording and invite events. It also covers creating Jitsi and Sip peer connections
 * and looking them up. Because it extends ConnectionCallbacks, an implementation also receives the
 * callbacks declared there. Some handlers get a full CallRoom and others only a room UUID.
 */
package ru.gardetra.sbis.videocall.data.network

import io.reactivex.Observable
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.RtcIceConfig
import ru.gardetra.sbis.videocall.data.model.media.LocalMediaState
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.peer.ConnectionCallbacks
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.model.peer.VideoCallPeerConnection
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.network.messages.ChangeMediaState
import ru.gardetra.sbis.videocall.data.network.messages.RtcCancelMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcJoinedMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcLeftMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcMessageBase
import ru.gardetra.sbis.videocall.data.network.messages.RtcOnInviteMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcRecordingMsg
import java.util.UUID

/**
 * Внутренний интерфейс rtc-клиента для работы с видеозвонками
 */
internal interface IRtcClientInternal : ConnectionCallbacks {

    /**
     * Nullable, so callers must handle the case where no factory is available.
     */
    val factory: Factory?

    val activeRoom: CallRoom?

    val availableRoom: CallRoom?

    val isJoined: Boolean

    val mediaState: LocalMediaState?

    fun onConcurrentInvite(callType: CallType.Incoming): Observable<CallRoom>

    /**
     * The reason is nullable, so implementations must accept a failure that comes with no specific
     * JoinedError.
     */
    fun processJoinedFailed(reason: RtcJoinedMsg.JoinedError?)

    fun onActiveClientChanged(room: CallRoom)

    fun onNewMember(roomId: UUID, newMember: Member)

    fun onAccept(member: Member)

    fun onReject(room: CallRoom, memberFrom: Member, message: String?)

    fun onCancel(room: CallRoom, reason: RtcCancelMsg.CancelReason)

    /**
     * The member to remove is passed as a String identifier, not a Member, next to the member who
     * asked for the removal.
     */
    fun onRemoteRemoveMember(
        room: CallRoom,
        memberFrom: Member,
        memberToRemove: String
    )

    fun onJoined(room: CallRoom, member: Member)

    fun onLeft(room: CallRoom, member: Member, reason: RtcLeftMsg.LeftReason)

    fun onJsonError(sender: RtcMessageBase?)

    /**
     * The connection is identified by a String uuid, as in getConnection, while the conversation
     * uses a UUID.
     */
    fun onSipConnected(uuid: String, conversationId: UUID)

    fun onChangeMedia(roomId: UUID, member: MemberInfo, changeMediaState: ChangeMediaState)

    fun onChangeRoom(targetRoomId: UUID, accepted: Boolean)

    fun onUnholdMember(memberFrom: Member, roomId: UUID)

    fun onHoldMember(memberFrom: Member, room: CallRoom)

    fun onHoldRoomEmpty(holdRoom: CallRoom)

    fun onUpdateSpeakers(room: CallRoom, speakers: List<String>)

    /**
     * Both the argument and the result are nullable, so callers must handle a missing id as well
     * as a missing room.
     */
    fun getRoom(roomId: UUID?): CallRoom?

    /**
     * Создание коннекшена с Jitsi-участником звонка
     *
     * @param room комната, к которой приписан коннекш
     * @param config ICE-настройки коннекшена
     * @return сконфигурированый Jitsi коннекш
     */
    fun createJitsiPC(room: CallRoom, config: RtcIceConfig): VideoCallPeerConnection

    /**
     * Создание Sip-коннекшена
     *
     * @param member member, с которым коннекшен
     * @param connectionId идентификатор коннекшена
     * @return сконфигурированый Sip коннекш
     */
    fun createSipPC(member: Member, connectionId: String?): VideoCallPeerConnection

    /**
     * Получение Jitsi или Sip коннекшена по id
     */
    fun getConnection(uuid: String): VideoCallPeerConnection?

    fun onCallRecording(memberFrom: MemberInfo, state: RtcRecordingMsg.RecordingState)

    /**
     * Receives a single InviteError reason together with the room and the member who sent the
     * response.
     */
    fun onInviteResponse(room: CallRoom, memberFrom: Member, errorReason: RtcOnInviteMsg.InviteError)

    fun onInviteMemberIsTalking(memberFrom: Member)

    fun onMemberLimitedModeState(member: Member, limitedModeState: Boolean)
}
