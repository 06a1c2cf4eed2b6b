/*
 * Stand-in for the native Disk controller's pagination anchor (a generated JNI type of a native library that is not
 * part of this project).
 */
package ru.gardetra.sbis.disk.generated

/**
 * Якорь пагинации: элемент, с которого грузится коллекция, и размер страницы.
 */
data class PaginationOfAnchorVariant(
    var anchorId: String? = null,
    var pageSize: Long = 20
)
