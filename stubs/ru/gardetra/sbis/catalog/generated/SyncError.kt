/*
 * Stand-in for the native catalog controller's sync error (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

/** Ошибка синхронизации. */
class SyncError(
    var sysMsg: String? = null,
    var userMsg: String? = null,
    var code: Long? = null
)
