package ru.gardetra.sbis.attachments.models.id

/**
 * Совпадают ли локальные идентификаторы вложений: вложения, редакции и строковый.
 */
infix fun AttachmentId.equalsByLocalIds(other: AttachmentId): Boolean =
    id == other.id && redactionId == other.redactionId && stringId == other.stringId
