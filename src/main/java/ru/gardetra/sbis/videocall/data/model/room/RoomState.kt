package ru.gardetra.sbis.videocall.data.model.room

/**
 * Состояние комнаты звонка.
 */
enum class RoomState {
    /** Текущий разговор. */
    ACTIVE,

    /** Входящий звонок во время текущего разговора. */
    PARALLEL,

    /** Разговор на удержании. */
    HOLD,

    /** Комната закрыта. */
    CLOSED
}
