/*
 * Stand-in for the native catalog controller's sync event data (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID
import ru.gardetra.sbis.model.generated.SyncEventType

/** Данные события синхронизации. */
class SyncEventData(
    var type: SyncEventType? = null,
    var error: SyncError? = null,
    var task: SyncTask? = null,
    var taskResult: ArrayList<UUID>? = null,
    var taskResultIds: ArrayList<UUID>? = null,
    var folderState: SyncFolderState? = null,
    var firstState: SyncFirstState? = null
)
