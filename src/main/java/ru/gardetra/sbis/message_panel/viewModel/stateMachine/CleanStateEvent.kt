package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Событие перехода в состояние, в котором поле ввода должно быть чистым.
 *
 * @param needToClean нужно ли очищать контрол.
 */
data class CleanStateEvent(val needToClean: Boolean = true) : SessionStateEvent
