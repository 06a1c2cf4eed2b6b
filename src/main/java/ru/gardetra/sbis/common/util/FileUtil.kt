/*
 * Maps a file extension to a coarse file kind, ignoring letter case, and says which kinds allow a
 * preview.
 */
package ru.gardetra.sbis.common.util

import java.util.Locale

/**
 * Утилиты работы с файлами.
 */
object FileUtil {

    /**
     * Тип файла по его содержимому.
     */
    enum class FileType {
        /**
         * getFileType never returns FOLDER.
         */
        FOLDER,
        IMAGE,
        VIDEO,
        AUDIO,
        PDF,
        DOC,
        TABLE,
        PRESENTATION,
        TEXT,
        ARCHIVE,
        /**
         * OTHER is the fallback for unknown or missing extensions and has no preview.
         */
        OTHER;

        /** Можно ли показать превью файла по его ссылке. */
        val hasPreview: Boolean
            get() = this == IMAGE || this == VIDEO || this == PDF
    }

    /**
     * Тип файла по расширению [extension].
     */
    @JvmStatic
    fun getFileType(extension: String?): FileType = when (extension?.lowercase(Locale.ROOT)) {
        // Lowercasing uses Locale.ROOT, so "JPG" matches "jpg" under any device locale. Null and
        // empty both give OTHER, as does any unlisted extension such as "exe".
        null, "" -> FileType.OTHER
        "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic" -> FileType.IMAGE
        "mp4", "avi", "mov", "mkv", "3gp", "webm" -> FileType.VIDEO
        "mp3", "wav", "ogg", "m4a", "aac", "flac" -> FileType.AUDIO
        "pdf" -> FileType.PDF
        "doc", "docx", "odt", "rtf" -> FileType.DOC
        "xls", "xlsx", "ods", "csv" -> FileType.TABLE
        "ppt", "pptx", "odp" -> FileType.PRESENTATION
        "txt", "xml", "json", "html", "htm" -> FileType.TEXT
        "zip", "rar", "7z", "tar", "gz" -> FileType.ARCHIVE
        else -> FileType.OTHER
    }
}
