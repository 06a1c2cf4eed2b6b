/*
 * Stand-in for the platform catalog library's unit classifier pagination unit (a generated JNI type of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

/**
 * Пагинация одной папки иерархии.
 *
 * @property folder папка, null — корень и любая папка без своей пагинации
 * @property pagination пагинация её записей
 */
data class PaginationUnitOfMuViewModelPkAnchor(
    var folder: MuViewModel?,
    var pagination: PaginationOfPkAnchor
)
