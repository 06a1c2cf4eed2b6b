package ru.gardetra.sbis.videocall.data.model.rooms

/**
 * Событие комнаты звонка, которое обрабатывает [RoomsImpl].
 */
sealed class RoomEvent
