/*
 * Turns ExoPlayer and video-frame callbacks into changes on the current MediaInfo held by
 * MediaPlayerInfo. Every change goes through updateMediaState, which publishes the changed object
 * to currentSubscription and reports active-playing changes to playingStateListener. init must run
 * before callbacks that update state arrive, because updateMediaState force-unwraps
 * mediaPlayerInfo and its current MediaInfo. release completes the subject and clears the player,
 * controller and info references.
 */
package ru.gardetra.sbis.design.media_player.helpers

import android.media.MediaFormat
import android.util.Size

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.video.VideoFrameMetadataListener

import io.reactivex.subjects.BehaviorSubject

import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayerController
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaInfo
import ru.gardetra.sbis.communication_decl.communicator.media.data.State

@UnstableApi
class MediaPlayerStateHelper : Player.Listener, VideoFrameMetadataListener {

    private var player: ExoPlayer? = null
    private var onErrorListener: (Throwable) -> Unit = {}
    private var mediaPlayerController: MediaPlayerController? = null
    private var mediaPlayerInfo: MediaPlayerInfo? = null
    private var playingStateListener: MediaPlayer.PlayingStateListener? = null
    var currentSubscription: BehaviorSubject<MediaInfo>? = null

    private fun updatePlayingState(mediaInfo: MediaInfo) {
        // Both PLAYING and PAUSED count as active playback.
        val isPlaying = mediaInfo.state == State.PLAYING || mediaInfo.state == State.PAUSED
        // The listener hears only real changes, and the new value is stored first so the next call
        // compares against it.
        if (mediaPlayerInfo == null || mediaPlayerInfo?.isPlayingActive != isPlaying) {
            mediaPlayerInfo?.isPlayingActive = isPlaying
            playingStateListener?.playingStateChanged(isPlaying)
        }
    }

    fun init(
        player: ExoPlayer,
        mediaPlayerController: MediaPlayerController,
        mediaPlayerInfo: MediaPlayerInfo,
        onErrorListener: (Throwable) -> Unit
    ) {
        this.player = player
        this.mediaPlayerController = mediaPlayerController
        this.mediaPlayerInfo = mediaPlayerInfo
        this.onErrorListener = onErrorListener
    }

    override fun onVideoFrameAboutToBeRendered(
        presentationTimeUs: Long,
        releaseTimeNs: Long,
        format: Format,
        mediaFormat: MediaFormat?
    ) {
        val info = mediaPlayerInfo ?: return
        val currentMediaInfo = info.currentMediaInfo
        // canSeek is set once, on the first frame whose sample MIME type is known. That one MIME
        // type gives false and every other type gives true.
        if (currentMediaInfo != null && currentMediaInfo.canSeek == null) {
            format.sampleMimeType?.let { sampleMimeType ->
                updateMediaState { it.canSeek = sampleMimeType != "video/x-vnd.on2.vp8" }
            }
        }
    }

    override fun onRenderedFirstFrame() {
        updateMediaState { it.firstVideoFrameRendered = true }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        updateMediaState { it.videoSize = Size(videoSize.width, videoSize.height) }
    }

    override fun onPlayerError(error: PlaybackException) {
        onErrorListener.invoke(error)
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, @Player.State playbackState: Int) {
        // An ended stream stops through the controller. Otherwise the buffering flag is written
        // only when it differs, which avoids emitting an unchanged MediaInfo.
        if (playbackState == Player.STATE_ENDED) {
            mediaPlayerController?.stop()
        } else {
            val isBuffering = playbackState == Player.STATE_BUFFERING
            val mediaInfo = mediaPlayerInfo?.currentMediaInfo
            if (mediaInfo != null && mediaInfo.buffering != isBuffering) {
                updateMediaState { it.buffering = isBuffering }
            }
        }
        // Отложенная перемотка на долю длительности, когда плеер готов
        val progress = mediaPlayerInfo?.seekToProgressPending
        val duration = mediaPlayerInfo?.currentMediaInfo?.duration
        // A pending progress of 0f means no seek is waiting, and the seek also needs a positive
        // media duration.
        if (progress != null && progress != 0f && duration != null && duration > 0) {
            // While the player duration is unknown, the pending progress is kept and retried on a
            // later state change.
            if (player?.duration == C.TIME_UNSET) return
            if (playbackState == Player.STATE_READY) {
                // With a duration of 120000 and a progress of 0.25, the position is 30000.
                val seekPosition: Long = (duration * progress).toLong()
                mediaPlayerController?.setPosition(seekPosition)
                // Resetting to 0f ensures the next READY state does not seek again.
                mediaPlayerInfo?.seekToProgressPending = 0f
                mediaPlayerInfo?.currentMediaInfo?.waitingActualProgress = false
            }
        }
    }

    override fun onRepeatModeChanged(@Player.RepeatMode repeatMode: Int) {
        super.onRepeatModeChanged(repeatMode)
    }

    fun release() {
        // Completing the subject ends its subscribers before the reference is dropped.
        currentSubscription?.onComplete()
        currentSubscription = null
        playingStateListener = null
        player = null
        mediaPlayerController = null
        mediaPlayerInfo = null
    }

    fun setPlayingListener(listener: MediaPlayer.PlayingStateListener?) {
        playingStateListener = listener
    }

    fun updateMediaState(block: (mediaInfo: MediaInfo) -> Unit): MediaInfo {
        // Throws a NullPointerException if called before init, after release, or while there is no
        // current MediaInfo.
        val mediaInfo = mediaPlayerInfo!!.currentMediaInfo!!
        block.invoke(mediaInfo)
        // The same mutable instance is emitted each time, so subscribers see later changes made to
        // it.
        currentSubscription?.onNext(mediaInfo)
        updatePlayingState(mediaInfo)
        return mediaInfo
    }
}
