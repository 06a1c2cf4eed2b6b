/*
 * Stand-in for the native catalog controller's accounting type (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

enum class AccountingType {
    COUNT_AND_SUM,
    SUM_ONLY,
    NOT_ACCOUNTED,
    INVALID
}
