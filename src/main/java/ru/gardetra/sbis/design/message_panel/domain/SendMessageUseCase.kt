package ru.gardetra.sbis.design.message_panel.domain

import java.util.UUID

/**
 * Отправка нового сообщения в диалог [conversationUuid] (папка [folderUuid], документ [documentUuid]).
 */
data class SendMessageUseCase(
    override val conversationUuid: UUID?,
    val folderUuid: UUID? = null,
    override val documentUuid: UUID? = null
) : AbstractMessagePanelUseCase()
