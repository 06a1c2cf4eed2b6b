package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/** Событие перехода в состояние цитирования сообщения [event]. */
data class QuotingStateEvent(val event: EventQuote) : SessionStateEvent
