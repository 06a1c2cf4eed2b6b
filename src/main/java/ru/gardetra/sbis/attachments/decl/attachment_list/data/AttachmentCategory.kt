package ru.gardetra.sbis.attachments.decl.attachment_list.data

/**
 * Категория вложений в списке: только папки или только файлы.
 */
enum class AttachmentCategory {
    FOLDER,
    FILE
}
