/*
 * Stand-in for the native Disk controller's indexed item (a generated JNI type of a native library that is not part
 * of this project).
 */
package ru.gardetra.sbis.disk.generated

/**
 * Элемент коллекции Диска с его индексом.
 */
data class ItemWithIndexOfDiskViewModel(
    var index: Long,
    var item: DiskViewModel
)
