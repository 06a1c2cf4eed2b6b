package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionState
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelLiveData
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Базовое состояние панели сообщений.
 *
 * @param viewModel вьюмодель для управления данными
 */
@Deprecated("https://docs.example/opendoc.html?guid=bb1754f3-4936-4641-bdc2-beec53070c4b")
abstract class BaseState<MESSAGE_RESULT : CommonSendingResult, MESSAGE_SENT_RESULT : CommonSentResult, DRAFT_RESULT : Any>(
    viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
) : SessionState() {

    /** Данные панели. */
    protected val liveData: MessagePanelLiveData = viewModel.liveData
}
