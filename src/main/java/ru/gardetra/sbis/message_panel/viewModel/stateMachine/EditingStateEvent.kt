package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/** Событие перехода в состояние редактирования сообщения [event]. */
data class EditingStateEvent(val event: EventEdit) : SessionStateEvent
