/*
 * Stand-in for the Disk mobile library's local content storage (a generated JNI type of a native library that is not
 * part of this project): where the local copy of each Disk file lies.
 */
package ru.gardetra.sbis.diskmobile.generated

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Локальные копии файлов Диска.
 */
class ContentStorageApi {

    private val paths = ConcurrentHashMap<UUID, String>()

    /** Запомнить локальный путь [path] файла Диска [diskUuid]. */
    fun put(diskUuid: UUID, path: String) {
        paths[diskUuid] = path
    }

    /** Локальный путь файла Диска [diskUuid]; null - локальной копии нет. */
    fun getLocalPath(diskUuid: UUID): String? = paths[diskUuid]
}
