/*
 * Kinds of action on an attachment; models keep the allowed ones as a set.
 */
package ru.gardetra.sbis.attachments.models.action

/**
 * Действие над вложением.
 */
enum class AttachmentActionType {
    OPEN,
    DOWNLOAD,
    SHARE,
    RENAME,
    MOVE,
    DELETE,
    SIGN
}
