/*
 * Stand-in for the Disk mobile library's loader observer (a generated JNI callback of a native library that is not
 * part of this project).
 */
package ru.gardetra.sbis.diskmobile.generated

import java.util.UUID

/**
 * Наблюдатель загрузок файлов.
 */
interface FileLoaderObserver {
    fun onProgress(loadId: UUID, percent: Int)
    fun onDone(loadId: UUID, diskUuid: UUID)
    fun onError(loadId: UUID, errorCode: Int)
}
