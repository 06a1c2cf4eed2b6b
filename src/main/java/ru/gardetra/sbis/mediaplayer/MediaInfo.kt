/*
 * Wraps a media Uri with its lowercased file extension, HLS flag and start position as a
 * Parcelable value; create derives the extension from a file name.
 */
package ru.gardetra.sbis.mediaplayer

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class MediaInfo(val uri: Uri,
                     val extension: String = "",
                     val isHls: Boolean = false,
                     // Start position is unset by default
                     val startPositionMs: Long = -9223372036854775807L) : Parcelable {

    companion object {

        /**
         * Takes the text after the last dot, e.g. "Clip.MP4" gives "mp4" (or ".mp4" with
         * withPoint); a name without a dot gives "".
         */
        private fun getFileExtension(fileName: String, withPoint: Boolean): String {
            var extension = ""
            var i = fileName.lastIndexOf(".")
            if (i != -1) {
                if (!withPoint) {
                    i++
                }
                // A name ending in a dot makes i equal the length, so the extension is empty.
                if (i <= fileName.length){
                    extension = fileName.substring(i, fileName.length).lowercase(Locale.getDefault())
                }
            }
            return extension
        }

        fun create(uri: Uri, name: String): MediaInfo {
            // isHls and startPositionMs keep their defaults here.
            return MediaInfo(uri, extension  = getFileExtension(name, false))
        }
    }
}
