/*
 * Stand-in for the native catalog controller's marked production type (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

enum class MarkedProductionType {
    PRODUCT,
    KIT,
    SET,
    INVALID,
    MAX_ONLINE_VALUE
}
