package ru.gardetra.sbis.attachments.ui.view.register

/**
 * Режим показа реестра вложений.
 */
enum class AttachmentsViewMode {
    /** Список на экране: все вложения. */
    DEFAULT,

    /** Строка под сообщением: сколько поместится, остальные - "+N", с прогрессом загрузки. */
    MESSAGE
}
