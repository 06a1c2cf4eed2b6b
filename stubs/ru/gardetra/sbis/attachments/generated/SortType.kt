/*
 * Stand-in for the native attachments controller's sort type enum (a generated JNI type of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.attachments.generated

/**
 * Тип сортировки вложений.
 */
enum class SortType {
    BY_MODIFY_DATE_DESC,
    BY_FILE_NAME_ASC
}
