/*
 * Stand-in for the native catalog controller's folder sync status (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.model.generated

enum class SyncFolderStatus {
    FS_IN_PROGRESS,
    FS_DONE,
    FS_ERROR
}
