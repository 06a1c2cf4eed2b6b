/*
 * Declares the listener that room changes are reported through: state switches, members joining or
 * leaving, leaving a room, no active room remaining, and elapsed talk time.
 */
package ru.gardetra.sbis.videocall.data.model.rooms

import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState

/**
 * Колбэки изменений комнат звонка.
 */
interface RoomsCallbacks {
    fun onRoomStateChanged(room: CallRoom, newState: RoomState)
    fun onMemberAddedToRoom(member: Member, newMembersCount: Int)
    fun onMemberLeftFromRoom(memberId: String, newMembersCount: Int)
    fun onLeftRoom(room: CallRoom, dontKillPeerConnection: Boolean)
    fun onNoMoreActiveRooms(hasHoldRoom: Boolean)

    /** Время разговора в комнате, мс. */
    fun updateCallTime(speakingTime: Long)
}
