package ru.gardetra.sbis.videocall.data.model.rooms

import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState

/**
 * Комната [callRoom] перешла в состояние [newState].
 */
class RoomStateEvent(val callRoom: CallRoom, val newState: RoomState) : RoomEvent()
