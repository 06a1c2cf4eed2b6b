/*
 * Stand-in for the native service library's item mark (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.service.generated

/**
 * Отметка текущего элемента списка.
 *
 * @property index позиция отмеченного элемента, null — отметки нет
 */
data class Mark(
    var index: Long?
)
