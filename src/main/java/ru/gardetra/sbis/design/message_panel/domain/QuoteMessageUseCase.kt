package ru.gardetra.sbis.design.message_panel.domain

import java.util.UUID

/**
 * Ответ с цитатой сообщения [quotingMessageUuid] в диалоге [conversationUuid].
 */
data class QuoteMessageUseCase(
    override val conversationUuid: UUID?,
    val quotingMessageUuid: UUID,
    val folderUuid: UUID? = null,
    override val documentUuid: UUID? = null
) : AbstractMessagePanelUseCase()
