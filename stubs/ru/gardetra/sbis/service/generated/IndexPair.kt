/*
 * Stand-in for the native service library's index pair (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.service.generated

/**
 * Пара индексов перемещения элемента: откуда и куда.
 */
data class IndexPair(
    var firstIndex: Long,
    var secondIndex: Long
)
