/*
 * Stand-in for the native catalog controller's first sync state (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.model.generated.SyncState

/** Состояние первой синхронизации. */
class SyncFirstState(
    var state: SyncState? = null
)
