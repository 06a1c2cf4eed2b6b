package ru.gardetra.sbis.videocall.data.model.rooms

import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * В комнате [room] не осталось собеседников.
 */
class NotMembers(val room: CallRoom) : RoomEvent()
