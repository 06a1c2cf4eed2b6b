package ru.gardetra.sbis.common.util

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Ссылки на файлы приложения.
 */
class FileUriUtil(private val context: Context) {

    /**
     * Ссылка на файл [file] внутреннего хранилища приложения.
     */
    fun getUriForInternalFile(file: File): Uri = Uri.fromFile(file)

    /**
     * Файл по ссылке [uri], если она указывает на файл устройства.
     */
    fun getFileFromUri(uri: Uri): File? =
        uri.path?.takeIf { uri.scheme == null || uri.scheme == "file" }?.let(::File)

    /** Папка кэша приложения. */
    val cacheDir: File get() = context.cacheDir
}
