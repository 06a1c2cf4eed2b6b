/*
 * Stand-in for the native catalog controller's nomenclature category (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

enum class CategoryType {
    GOODS,
    SERVICES,
    COMPLECTS,
    GIFT_CERTIFICATE,
    MATERIALS,
    DISHES,
    INVALID
}
