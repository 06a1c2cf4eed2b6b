package ru.gardetra.sbis.attachments.models.property

/**
 * Вложение с размером.
 */
interface AttachmentSizeModel {

    /** Размер в байтах. */
    val size: Long
}
