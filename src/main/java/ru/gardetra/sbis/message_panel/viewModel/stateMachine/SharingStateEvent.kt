package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/** Событие перехода в состояние "поделиться" содержимым [content]. */
data class SharingStateEvent(val content: String) : SessionStateEvent
