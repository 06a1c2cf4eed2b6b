/*
 * Stand-in for the native recipients controller's pagination (a generated JNI type of a native library that is not
 * part of this project).
 */
package ru.gardetra.sbis.recipients.generated

/**
 * Пагинация списка получателей: [pageSize] элементов после [anchor] (null - с начала).
 */
data class PaginationOfRecipientAnchor(val anchor: RecipientViewModel?, val pageSize: Int)
