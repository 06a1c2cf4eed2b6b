package ru.gardetra.sbis.mvp.interactor

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Сведения о файлах по их ссылкам.
 */
class FileInteractor(private val context: Context) {

    /**
     * Имя файла по ссылке [uri]: из поставщика содержимого, иначе последний сегмент пути.
     */
    fun getFileName(uri: Uri): String? {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0)?.let { return it }
            }
        }
        return uri.lastPathSegment
    }
}
