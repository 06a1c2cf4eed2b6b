/*
 * Stand-in for the native catalog controller's sync event metadata (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

/** Событие синхронизации каталога с подсказкой об обновлённых папках. */
class EventMetadataModel(
    var data: SyncEventData = SyncEventData(),
    var hint: EventHint? = null
)
