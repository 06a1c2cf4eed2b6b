package ru.gardetra.sbis.videocall.data.model.rooms

/**
 * Участник [memberId] покинул комнату; в ней осталось [newMembersCount] участников.
 */
class MemberLeft(val memberId: String, val newMembersCount: Int) : RoomEvent()
