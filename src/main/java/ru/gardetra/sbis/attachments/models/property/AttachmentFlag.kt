package ru.gardetra.sbis.attachments.models.property

/**
 * Признак вложения.
 */
enum class AttachmentFlag {
    /** Подписано. */
    SIGNED,

    /** Зашифровано. */
    ENCRYPTED,

    /** Адаптивная печатная форма документа. */
    ADAPTIVE_PRINT_FORM,

    /** Только для чтения. */
    READ_ONLY
}
