package ru.gardetra.sbis.storage.internal

import android.content.Context
import java.io.File

/**
 * Внутреннее хранилище файлов приложения.
 *
 * @param context контекст
 * @param subDir папка внутри хранилища; null - папка по умолчанию
 */
class SbisInternalStorage(context: Context, subDir: String?) {

    /** Корневая папка хранилища; создаётся при первом обращении. */
    val root: File by lazy {
        File(context.filesDir, subDir ?: DEFAULT_DIR).apply { mkdirs() }
    }

    /**
     * Новый файл с именем [name] и расширением [extension]; если имя занято, добавляется номер: "name (1).ext".
     */
    fun newFile(name: String, extension: String): File {
        val safeName = name.replace(FORBIDDEN_CHARS, "_").ifBlank { DEFAULT_NAME }
        var file = File(root, "$safeName.$extension")
        var index = 1
        while (file.exists()) {
            file = File(root, "$safeName ($index).$extension")
            index++
        }
        return file
    }

    private companion object {
        const val DEFAULT_DIR = "sbis_files"
        const val DEFAULT_NAME = "file"
        val FORBIDDEN_CHARS = Regex("[\\\\/:*?\"<>|]")
    }
}
