/*
 * Stand-in for the native catalog controller's sort mode (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.model.generated

/** Порядок сортировки списка: поле и направление. */
class SortMode(
    var field: String? = null,
    var ascending: Boolean = true
)
