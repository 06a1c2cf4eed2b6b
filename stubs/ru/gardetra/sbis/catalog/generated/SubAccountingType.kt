/*
 * Stand-in for the native catalog controller's sub-accounting type (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

enum class SubAccountingType {
    NONE,
    PRODUCTION,
    SEMI_FINISHED,
    INVALID
}
