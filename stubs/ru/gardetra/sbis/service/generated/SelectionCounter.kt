/*
 * Stand-in for the native service library's selection counter (a generated JNI type of a native library that is not
 * part of this project).
 */
package ru.gardetra.sbis.service.generated

/**
 * Счётчик выбранных элементов.
 *
 * @property selected сколько элементов выбрано
 * @property total сколько элементов всего, null — неизвестно
 */
data class SelectionCounter(
    var selected: Long,
    var total: Long?
)
