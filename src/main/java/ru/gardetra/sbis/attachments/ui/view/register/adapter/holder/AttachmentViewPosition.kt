package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

/**
 * Место строки в реестре вложений.
 */
enum class AttachmentViewPosition {
    POSITION_FIRST,
    POSITION_MIDDLE,
    POSITION_LAST,

    /** Последняя показанная строка, за которой есть скрытые вложения. */
    POSITION_LAST_AND_MORE
}
