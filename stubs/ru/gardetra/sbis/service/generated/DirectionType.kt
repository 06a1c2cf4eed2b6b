/*
 * Stand-in for the native service library's pagination direction (a generated JNI enum of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.service.generated

/**
 * Направление подгрузки страниц от якоря.
 */
enum class DirectionType {
    FORWARD,
    BACKWARD,
    BOTHWAY
}
