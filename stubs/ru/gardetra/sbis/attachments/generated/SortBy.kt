/*
 * Stand-in for the native attachments controller's sort record (a generated JNI type of a native library that is not
 * part of this project).
 */
package ru.gardetra.sbis.attachments.generated

/**
 * Сортировка списка вложений.
 */
class SortBy {
    var type: SortType? = null
    var orderByUploading: Boolean = false
    var orderByFolder: Boolean = false
}
