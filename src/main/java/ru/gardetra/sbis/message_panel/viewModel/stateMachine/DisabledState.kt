/*
 * State for a deactivated panel. The disabled hint is applied directly in init, not through an
 * on-set action, and applied again on each repeated disable. Enable fires a CleanStateEvent with
 * default cleaning, and enable-with-draft fires draft loading from the event's ids and recipients
 * plus a fixed true.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionState
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Состояние с деактивированным контролом.
 *
 * @param viewModel вьюмодель для управления данными.
 */
@Deprecated("https://docs.example/opendoc.html?guid=bb1754f3-4936-4641-bdc2-beec53070c4b")
class DisabledState(viewModel: MessagePanelViewModel<*, *, *>) : SessionState() {

    init {
        viewModel.liveData.applyDisabledHint()

        //Повторная деактивация
        event<EventDisable> {
            viewModel.liveData.applyDisabledHint()
        }

        event<EventEnable> {
            fire(CleanStateEvent())
        }

        event<EventEnableWithDraft> {
            fire(DraftLoadingStateEvent(it.documentUuid, it.conversationUuid, it.isNewConversation, it.recipients, true))
        }
    }
}
