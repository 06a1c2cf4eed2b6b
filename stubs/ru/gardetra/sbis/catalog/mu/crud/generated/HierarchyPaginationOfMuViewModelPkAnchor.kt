/*
 * Stand-in for the platform catalog library's unit classifier hierarchy pagination (a generated JNI type of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

/**
 * Пагинация иерархического списка: по единице на папку.
 */
class HierarchyPaginationOfMuViewModelPkAnchor {

    /** Пагинации папок. */
    var pagination: ArrayList<PaginationUnitOfMuViewModelPkAnchor> = arrayListOf()

    /** Пагинация папки [folder], иначе первая заданная. */
    fun unitFor(folder: MuViewModel?): PaginationOfPkAnchor? =
        (pagination.firstOrNull { it.folder?.key == folder?.key } ?: pagination.firstOrNull())?.pagination
}
