package ru.gardetra.sbis.design.media_player.helpers

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaInfo

/**
 * Состояние плеера, общее для помощников.
 *
 * @property currentMediaInfo текущее медиа
 * @property isPlayingActive воспроизведение активно (играет или на паузе)
 * @property seekToProgressPending отложенная перемотка на долю длительности, 0 - не требуется
 */
class MediaPlayerInfo(
    var currentMediaInfo: MediaInfo? = null,
    var isPlayingActive: Boolean = false,
    var seekToProgressPending: Float = 0f
)
