/*
 * Exercises media player helpers against a real ExoPlayer built on the Robolectric application.
 * MediaPlayerStateHelper is fed player state callbacks and should turn them into MediaInfo
 * updates, playing-listener calls and controller stops. ExoPlayerHelperPrepare should filter
 * prepare results by attachment id before it reports an error or applies the saved playback speed.
 * MediaInfo.create should take the file extension from a display name. JUnit makes a new class
 * instance for each test, so each test gets its own player.
 */
package ru.gardetra.sbis.design.media_player

import android.net.Uri
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayerController
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaInfo
import ru.gardetra.sbis.communication_decl.communicator.media.data.PlaybackSpeed
import ru.gardetra.sbis.communication_decl.communicator.media.data.SourceData
import ru.gardetra.sbis.communication_decl.communicator.media.data.State
import ru.gardetra.sbis.design.media_player.helpers.ExoPlayerHelper
import ru.gardetra.sbis.design.media_player.helpers.ExoPlayerHelperPrepare
import ru.gardetra.sbis.design.media_player.helpers.MediaPlayerInfo
import ru.gardetra.sbis.design.media_player.helpers.MediaPlayerStateHelper

@UnstableApi
@RunWith(RobolectricTestRunner::class)
class MediaPlayerStateTest {

    /**
     * A minimal controller that only counts stop() calls, so the ENDED case can be checked;
     * setPosition does nothing.
     */
    private class Controller : MediaPlayerController {
        var stopped = 0
        override fun stop() {
            stopped++
        }

        override fun setPosition(positionMs: Long) = Unit
    }

    private val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()

    @Suppress("DEPRECATION")
    @Test
    fun playerEventsUpdateMediaState() {
        val helper = MediaPlayerStateHelper()
        val controller = Controller()
        val media = MediaInfo(state = State.PLAYING)
        val playing = mutableListOf<Boolean>()
        helper.init(player, controller, MediaPlayerInfo(currentMediaInfo = media)) {}
        helper.setPlayingListener { playing += it }
        // The helper publishes into the subject held in currentSubscription, and the test observer
        // records each MediaInfo emitted into it.
        val updates = BehaviorSubject.create<MediaInfo>().also { helper.currentSubscription = it }.test()

        helper.onPlayerStateChanged(true, Player.STATE_BUFFERING)
        // The same BUFFERING state arrives twice. Across all three callbacks the test expects
        // exactly one MediaInfo update and a single true on the playing listener.
        helper.onPlayerStateChanged(true, Player.STATE_BUFFERING)
        // ENDED is expected to stop the controller exactly once.
        helper.onPlayerStateChanged(true, Player.STATE_ENDED)

        assertTrue(media.buffering)
        updates.assertValueCount(1)
        assertEquals(listOf(true), playing)
        assertEquals(1, controller.stopped)
    }

    @Test
    fun preparedFileOfOtherAttachmentIsIgnored() {
        val errors = mutableListOf<Throwable?>()
        val speeds = mutableListOf<PlaybackSpeed>()
        val helper = ExoPlayerHelper(player) { errors += it }
        // The source is disk attachment 7, and the saved MediaInfo asks for X2 speed; the lambda
        // collects every speed that reaches the listener.
        val prepare = ExoPlayerHelperPrepare(
            SourceData.DiskData(7), helper, false, { speeds += it }, MediaInfo(playbackSpeed = PlaybackSpeed.X2)
        )
        val failure = IllegalStateException()

        // A result for attachment 8 belongs to a different source, so it is expected to be
        // dropped: no error and no speed.
        prepare(8, Uri.parse("file:///a.mp3"), null)
        // A failure for the matching id 7 is expected to reach the helper's error callback as the
        // same Throwable.
        prepare(7, null, failure)
        // A successful result for id 7 is expected to apply X2 to the player, seen below as speed
        // 2f, and to report X2 once.
        prepare(7, Uri.parse("file:///a.mp3"), null)

        assertEquals(listOf<Throwable?>(failure), errors)
        assertEquals(listOf(PlaybackSpeed.X2), speeds)
        assertEquals(2f, player.playbackParameters.speed)
    }

    @Test
    fun mediaInfoTakesExtensionFromName() {
        // The name has two dots and an upper-case suffix; the expected "mp4" is the part after the
        // last dot, in lower case.
        val info = ru.gardetra.sbis.mediaplayer.MediaInfo.create(Uri.parse("content://x/1"), "voice.note.MP4")

        assertEquals("mp4", info.extension)
    }
}
