/*
 * Stand-in for the native Disk controller's files filter (a generated JNI type of a native library that is not part
 * of this project).
 */
package ru.gardetra.sbis.disk.generated

/**
 * Фильтр коллекции файлов Диска.
 */
class DiskFilesFilter {
    var objectName: String? = null
    var folderId: String? = null
    var searchString: String? = null
    var isMobile: Boolean = false

    override fun toString(): String = "DiskFilesFilter($objectName, $folderId, $searchString, $isMobile)"
}
