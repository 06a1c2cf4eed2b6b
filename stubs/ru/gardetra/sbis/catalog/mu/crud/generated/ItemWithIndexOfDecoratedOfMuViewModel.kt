/*
 * Stand-in for the platform catalog library's unit classifier indexed entry (a generated JNI type of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

/**
 * Запись коллекции вместе с её позицией в списке.
 */
data class ItemWithIndexOfDecoratedOfMuViewModel(
    var index: Long,
    var item: DecoratedOfMuViewModel
)
