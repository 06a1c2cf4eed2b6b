/*
 * Stand-in for the native attachments controller's parameter type enum (a generated JNI type of a native library that
 * is not part of this project).
 */
package ru.gardetra.sbis.attachments.generated

/**
 * Тип значения дополнительного параметра.
 */
enum class ParamType {
    INT32,
    STRING,
    BOOL
}
