/*
 * Stand-in for the native recipients controller's list filter (a generated JNI type of a native library that is not
 * part of this project).
 */
package ru.gardetra.sbis.recipients.generated

/**
 * Фильтр списка получателей.
 *
 * @property searchString строка поиска
 * @property folderId папка, внутри которой ищут; null - корень
 */
data class RecipientFilter(val searchString: String, val folderId: RecipientId?)
