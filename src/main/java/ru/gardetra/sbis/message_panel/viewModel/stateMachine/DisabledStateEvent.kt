package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/** Событие перехода в состояние деактивированного контрола. */
class DisabledStateEvent : SessionStateEvent
