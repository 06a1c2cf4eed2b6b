/*
 * Stand-in for the native Disk controller's item record (a generated JNI type of a native library that is not part of
 * this project): one file, folder or section header of a Disk collection.
 */
package ru.gardetra.sbis.disk.generated

/**
 * Элемент коллекции Диска.
 */
data class DiskViewModel(
    var id: String,
    var name: String,
    var extension: String = "",
    var isFolder: Boolean = false,
    var isHeader: Boolean = false,
    var cloudUuid: String? = null,
    var previewUrl: String? = null,
    var actions: ArrayList<String> = ArrayList(),
    var searchOrder: String? = null,
    var searchSectionId: String? = null
)
