package ru.gardetra.sbis.attachments.decl.v2

/**
 * Тип сортировки списка вложений.
 */
enum class AttachmentListSortType {
    BY_MODIFY_DATE,
    BY_NAME
}
