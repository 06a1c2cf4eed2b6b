/*
 * Stand-in for the native catalog controller's sync event type (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.model.generated

enum class SyncEventType {
    ET_REFRESH,
    ET_DEPENDENT_REFRESH,
    ET_FOLDER_STOP,
    ET_REFRESH_DELETE,
    ET_STOPPED,
    ET_STARTED
}
