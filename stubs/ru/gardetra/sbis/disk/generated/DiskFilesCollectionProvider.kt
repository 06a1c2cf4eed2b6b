/*
 * Stand-in for the native Disk controller's collection provider (a generated JNI type of a native library that is not
 * part of this project; the real one asks the Disk server). It serves collections over the items its source gives for
 * a filter; tests feed the source.
 */
package ru.gardetra.sbis.disk.generated

/**
 * Поставщик коллекций файлов Диска.
 */
class DiskFilesCollectionProvider(
    private val source: (DiskFilesFilter) -> List<DiskViewModel>
) {

    /** Коллекция по фильтру [filters] с якорем [anchorVariant]. */
    fun get(filters: DiskFilesFilter, anchorVariant: PaginationOfAnchorVariant): CollectionOfDiskViewModel =
        CollectionOfDiskViewModel(source(filters), anchorVariant)
}
