package ru.gardetra.sbis.design.message_panel.domain

import java.util.UUID

/**
 * Пустой сценарий: панель ни к чему не привязана и ничего не отправляет.
 */
object EmptyMessageUseCase : AbstractMessagePanelUseCase() {
    override val conversationUuid: UUID? = null
    override val documentUuid: UUID? = null
}
