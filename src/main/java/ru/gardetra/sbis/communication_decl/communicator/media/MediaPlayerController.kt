package ru.gardetra.sbis.communication_decl.communicator.media

/**
 * Управление воспроизведением текущего медиа.
 */
interface MediaPlayerController {

    /** Остановить воспроизведение. */
    fun stop()

    /** Перемотать на позицию [positionMs] в миллисекундах. */
    fun setPosition(positionMs: Long)
}
