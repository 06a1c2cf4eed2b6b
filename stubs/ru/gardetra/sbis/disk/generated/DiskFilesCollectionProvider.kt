/*
 * Stand-in for the native Disk controller's collection provider (a generated JNI type of a native library that is not
 * part of this project; the real one asks the Disk server). It serves collections over the items its source gives for
 * a filter: by default the files of the Disk that the attachments controller stand-in keeps (one Disk server stands
 * behind both), or what a test's own source gives.
 */
package ru.gardetra.sbis.disk.generated

import java.util.UUID
import ru.gardetra.sbis.attachments.generated.AttachmentController
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.SortBy
import ru.gardetra.sbis.attachments.generated.SortType

/**
 * Поставщик коллекций файлов Диска.
 */
class DiskFilesCollectionProvider(
    private val source: (DiskFilesFilter) -> List<DiskViewModel>
) {

    /** Поставщик над файлами Диска: папки первыми, по имени; строка поиска оставляет файлы с ней в имени. */
    constructor() : this(::diskFiles)

    /** Коллекция по фильтру [filters] с якорем [anchorVariant]. */
    fun get(filters: DiskFilesFilter, anchorVariant: PaginationOfAnchorVariant): CollectionOfDiskViewModel =
        CollectionOfDiskViewModel(source(filters), anchorVariant)

    private companion object {
        fun diskFiles(filter: DiskFilesFilter): List<DiskViewModel> {
            val folderFilter = AttachmentFilter().apply {
                objectName = filter.objectName
                folderId = filter.folderId
                sortBy = SortBy().apply { type = SortType.BY_FILE_NAME_ASC; orderByFolder = true }
            }
            val query = filter.searchString
            return AttachmentController.instance().list(folderFilter)
                .filter { query == null || it.name.contains(query, ignoreCase = true) }
                .map {
                    DiskViewModel(
                        it.id, it.name, it.extension, it.isFolder,
                        cloudUuid = runCatching { UUID.fromString(it.id).toString() }.getOrNull(),
                        previewUrl = it.previewUrl,
                        actions = ArrayList(it.actions)
                    )
                }
        }
    }
}
