package ru.gardetra.sbis.communication_decl.communicator.media.data

/**
 * Состояние воспроизведения медиа.
 */
enum class State {
    /** Не воспроизводится. */
    STOPPED,

    /** Воспроизводится. */
    PLAYING,

    /** На паузе. */
    PAUSED
}
