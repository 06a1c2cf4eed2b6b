package ru.gardetra.sbis.design.message_panel.domain

import java.util.UUID

/**
 * Редактирование сообщения [editingMessageUuid] диалога [conversationUuid].
 */
data class EditMessageUseCase(
    override val conversationUuid: UUID?,
    val editingMessageUuid: UUID,
    override val documentUuid: UUID? = null
) : AbstractMessagePanelUseCase()
