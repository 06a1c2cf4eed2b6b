/*
 * Stand-in for the native catalog controller's sync state (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.model.generated

enum class SyncState {
    SS_IN_PROGRESS,
    SS_COMPLETE,
    SS_ERROR
}
