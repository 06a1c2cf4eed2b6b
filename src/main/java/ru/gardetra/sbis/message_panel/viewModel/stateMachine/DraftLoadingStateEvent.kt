package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID
import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Событие перехода в состояние загрузки черновика.
 * @property enableAfterLoading активировать панель после загрузки
 */
data class DraftLoadingStateEvent(
    val documentUuid: UUID?,
    val conversationUuid: UUID?,
    val isNewConversation: Boolean,
    val recipients: List<UUID>,
    val enableAfterLoading: Boolean
) : SessionStateEvent
