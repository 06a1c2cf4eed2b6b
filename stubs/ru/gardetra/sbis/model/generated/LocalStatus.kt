/*
 * Stand-in for the native catalog controller's record local status (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.model.generated

enum class LocalStatus {
    LS_CREATED,
    LS_SYNCHRONIZED,
    LS_MODIFIED,
    LS_DELETED,
    LS_MARKED_FOR_PULL,
    LS_MARKED_FOR_PUSH,
    LS_PUSH_ERROR,
    LS_PULL_ERROR,
    LS_INVALID
}
