package ru.gardetra.sbis.storage.external

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Внешнее хранилище приложения: папка загрузок.
 */
class SbisExternalStorage(private val context: Context) {

    /** Папка загруженных файлов; создаётся при обращении. */
    fun getDownloadsDir(): File =
        (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, DOWNLOADS)).apply { mkdirs() }

    private companion object {
        const val DOWNLOADS = "downloads"
    }
}
