package ru.gardetra.sbis.design.message_panel.domain

import java.util.UUID

/**
 * Пересылка содержимого в диалог [conversationUuid].
 */
data class ShareMessageUseCase(
    override val conversationUuid: UUID?,
    override val documentUuid: UUID? = null
) : AbstractMessagePanelUseCase()
