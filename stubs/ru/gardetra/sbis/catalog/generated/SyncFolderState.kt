/*
 * Stand-in for the native catalog controller's folder sync state (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID
import ru.gardetra.sbis.model.generated.SyncFolderStatus

/** Состояние синхронизации папки. */
class SyncFolderState(
    var folderId: UUID,
    var folderStatus: SyncFolderStatus? = null
)
