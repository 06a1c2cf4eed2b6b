package ru.gardetra.sbis.videocall.data.model.rooms

import ru.gardetra.sbis.videocall.data.model.member.Member

/**
 * В комнату добавлен участник [member]; теперь в ней [newMembersCount] участников.
 */
class MemberAdded(val member: Member, val newMembersCount: Int) : RoomEvent()
