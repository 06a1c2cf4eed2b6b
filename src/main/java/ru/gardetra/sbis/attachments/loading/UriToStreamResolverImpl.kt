/*
 * Opens input streams for string URIs through the application's ContentResolver; the module gives
 * it to the Disk file loader.
 */
package ru.gardetra.sbis.attachments.loading

import android.content.Context
import android.net.Uri
import java.io.InputStream
import javax.inject.Inject
import ru.gardetra.sbis.diskmobile.generated.UriToStreamResolver
import timber.log.Timber

/**
 * Открывает потоки файлов по ссылкам через ContentResolver приложения.
 */
class UriToStreamResolverImpl @Inject constructor(private val context: Context) : UriToStreamResolver {

    /**
     * Any exception while parsing or opening is logged as a warning and becomes null.
     * openInputStream itself may also return null.
     */
    override fun open(uri: String): InputStream? = try {
        context.contentResolver.openInputStream(Uri.parse(uri))
    } catch (e: Exception) {
        Timber.w(e, "Cannot open $uri")
        null
    }
}
