/*
 * Stand-in for the native catalog controller's sync task (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID

/** Задача синхронизации. */
class SyncTask(
    var taskId: UUID? = null
)
