package ru.gardetra.sbis.disk.utils

import java.io.File
import java.io.IOException
import ru.gardetra.sbis.storage.internal.SbisInternalStorage
import timber.log.Timber

/**
 * Записывает текст и ссылки в файлы внутреннего хранилища [storage].
 */
internal class TextFileWriter(private val storage: SbisInternalStorage) {

    /**
     * Текстовый файл [title].txt с текстом [text]; null - записать не удалось.
     */
    fun writeTextFile(title: String, text: CharSequence): File? =
        write(storage.newFile(title, TEXT_EXTENSION), text.toString())

    /**
     * Файл-ссылка [title].url на адрес [url]; null - записать не удалось.
     */
    fun writeTextFileWithUrl(title: String, url: String): File? =
        write(storage.newFile(title, LINK_EXTENSION), "[InternetShortcut]\nURL=$url\n")

    private fun write(file: File, content: String): File? = try {
        file.writeText(content)
        file
    } catch (e: IOException) {
        Timber.w(e, "Failed to write ${file.name}")
        null
    }

    private companion object {
        const val TEXT_EXTENSION = "txt"
        const val LINK_EXTENSION = "url"
    }
}
