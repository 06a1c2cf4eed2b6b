package ru.gardetra.sbis.message_panel.helper

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.common.util.statemachine.SessionStateMachine
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelLiveData
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventUserInput

/**
 * Передаёт каждый ввод пользователя в машину состояний событием [EventUserInput].
 */
fun observeUserChanges(liveData: MessagePanelLiveData, stateMachine: SessionStateMachine): Disposable =
    liveData.userInputChanges.subscribe { stateMachine.post(EventUserInput) }
