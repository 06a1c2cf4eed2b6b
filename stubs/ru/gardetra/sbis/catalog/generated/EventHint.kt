/*
 * Stand-in for the native catalog controller's sync event hint (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID

/** Подсказка события: папки, которые надо обновить. */
class EventHint(
    var parentIds: ArrayList<UUID>? = null
)
