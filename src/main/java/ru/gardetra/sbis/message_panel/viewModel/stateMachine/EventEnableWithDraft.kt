package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID

/**
 * Активировать панель с загрузкой черновика.
 * @property documentUuid документ переписки
 * @property conversationUuid переписка
 * @property isNewConversation переписка новая
 * @property recipients получатели
 */
data class EventEnableWithDraft(
    val documentUuid: UUID?,
    val conversationUuid: UUID?,
    val isNewConversation: Boolean,
    val recipients: List<UUID>
)
