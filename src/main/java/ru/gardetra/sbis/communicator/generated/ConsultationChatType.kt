package ru.gardetra.sbis.communicator.generated

/**
 * Сторона чата консультации.
 */
enum class ConsultationChatType {
    CLIENT,
    OPERATOR
}
