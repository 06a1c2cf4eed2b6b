package ru.gardetra.sbis.communication_decl.communicator.media.data

import android.util.Size

/**
 * Изменяемое состояние воспроизводимого медиа, рассылаемое подписчикам плеера.
 *
 * @property state состояние воспроизведения
 * @property duration длительность в миллисекундах, если известна
 * @property canSeek можно ли перематывать (null - ещё не известно)
 * @property buffering идёт буферизация
 * @property firstVideoFrameRendered отрисован первый кадр видео
 * @property videoSize размер видео
 * @property waitingActualProgress ожидается актуальный прогресс после перемотки
 * @property playbackSpeed скорость воспроизведения
 */
class MediaInfo(
    var state: State = State.STOPPED,
    var duration: Long? = null,
    var canSeek: Boolean? = null,
    var buffering: Boolean = false,
    var firstVideoFrameRendered: Boolean = false,
    var videoSize: Size? = null,
    var waitingActualProgress: Boolean = false,
    var playbackSpeed: PlaybackSpeed = PlaybackSpeed.X1
)
