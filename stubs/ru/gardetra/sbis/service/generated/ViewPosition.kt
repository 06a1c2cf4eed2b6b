/*
 * Stand-in for the native service library's view position (a generated JNI enum of a native library that is not part
 * of this project).
 */
package ru.gardetra.sbis.service.generated

/**
 * Место показа заглушки или индикатора.
 */
enum class ViewPosition {
    IN_PLACE,
    HEADER
}
