package ru.gardetra.sbis.communication_decl.communicator.media

/**
 * Медиаплеер для аудио и видео сообщений.
 */
interface MediaPlayer {

    /**
     * Слушатель активности воспроизведения (играет или стоит на паузе).
     */
    fun interface PlayingStateListener {

        /** Воспроизведение стало активным ([isPlaying]) или завершилось. */
        fun playingStateChanged(isPlaying: Boolean)
    }
}
