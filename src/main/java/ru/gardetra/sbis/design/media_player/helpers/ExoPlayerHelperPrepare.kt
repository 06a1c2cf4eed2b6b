/*
 * Handles the result of resolving an attachment to a Uri. A matching result with a Uri prepares
 * the player through ExoPlayerHelper using the stored playWhenReady, onPrepared callback and
 * playback speed, and a result without a Uri goes to the helper's error listener.
 */
package ru.gardetra.sbis.design.media_player.helpers

import android.net.Uri

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaInfo
import ru.gardetra.sbis.communication_decl.communicator.media.data.PlaybackSpeed
import ru.gardetra.sbis.communication_decl.communicator.media.data.SourceData

internal class ExoPlayerHelperPrepare(
    private val sourceData: SourceData,
    private val helper: ExoPlayerHelper,
    private val playWhenReady: Boolean,
    private val onPrepared: (PlaybackSpeed) -> Unit,
    private val mediaInfo: MediaInfo
) : (Long, Uri?, Throwable?) -> Unit {

    override fun invoke(id: Long, uri: Uri?, error: Throwable?) {
        // Результат для другого вложения игнорируется
        if (id != (sourceData as SourceData.DiskData).attachId) return
        if (uri != null) {
            helper.preparePlayer(uri, playWhenReady, onPrepared, mediaInfo.playbackSpeed)
        } else {
            // The error may be null here, as the Uri is missing.
            helper.onError.invoke(error)
        }
    }

}
