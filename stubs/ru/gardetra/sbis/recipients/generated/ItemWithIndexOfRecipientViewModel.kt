/*
 * Stand-in for the native recipients controller's item with its position (a generated JNI type of a native library that is not
 * part of this project).
 */
package ru.gardetra.sbis.recipients.generated

/**
 * Получатель с его позицией в коллекции.
 */
data class ItemWithIndexOfRecipientViewModel(val index: Long, val item: RecipientViewModel)
