package ru.gardetra.sbis.pushnotification

/**
 * Типы пуш-уведомлений.
 */
enum class PushType {
    /** Новости компании. */
    SABYGET_NEWS,

    /** Сообщение в чате консультации. */
    CONSULTATION_MESSAGE,

    /** Дайджест: сводка событий за период. */
    DIGEST
}
