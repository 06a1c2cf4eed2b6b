/*
 * Stand-in for the native service library's selection state of an item (a generated JNI type of a native library that
 * is not part of this project).
 */
package ru.gardetra.sbis.service.generated

/**
 * Состояние выбора элемента списка.
 *
 * @property index позиция элемента
 * @property selected элемент выбран
 */
data class Selection(
    var index: Long,
    var selected: Boolean
)
