package ru.gardetra.sbis.communicator.crm.conversation.data

import java.util.UUID

/**
 * Основные сведения о чате CRM.
 *
 * @property consultationUuid консультация, к которой относится чат
 * @property currentUserUuid текущий пользователь: его сообщения исходящие
 * @property isChannel чат открыт в канале
 */
data class CRMCoreConversationInfo(
    val consultationUuid: UUID?,
    val currentUserUuid: UUID?,
    val isChannel: Boolean = false
)
