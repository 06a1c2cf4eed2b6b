package ru.gardetra.sbis.design.media_player.helpers

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.ExoPlayer
import ru.gardetra.sbis.communication_decl.communicator.media.data.PlaybackSpeed

/**
 * Подготовка [ExoPlayer] к воспроизведению файла.
 * @property onError обработчик ошибок подготовки
 */
internal class ExoPlayerHelper(
    private val player: ExoPlayer,
    val onError: (Throwable?) -> Unit = ExoPlayerHelperOnError
) {

    /** Подготовить плеер к воспроизведению [uri] со скоростью [playbackSpeed] и сообщить её в [onPrepared]. */
    fun preparePlayer(
        uri: Uri,
        playWhenReady: Boolean,
        onPrepared: (PlaybackSpeed) -> Unit,
        playbackSpeed: PlaybackSpeed
    ) {
        player.setMediaItem(MediaItem.fromUri(uri))
        player.playbackParameters = PlaybackParameters(playbackSpeed.value)
        player.playWhenReady = playWhenReady
        player.prepare()
        onPrepared(playbackSpeed)
    }
}
