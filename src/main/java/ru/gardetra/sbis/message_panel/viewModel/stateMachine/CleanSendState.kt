/*
 * Send state that readies the input whenever it is set. Its on-set actions run cleanAction with
 * needToClean and add an observeUserChanges subscription to disposer. Recipient events load
 * recipients, enable resets conversation info, and user input fires targetStateEvent.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.message_panel.helper.observeUserChanges
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Состояние с очисткой контрола перед вводом.
 *
 * @param viewModel вьюмодель для управления данными.
 * @param needToClean нужно ли очищать контрол.
 */
@Deprecated("https://docs.example/opendoc.html?guid=bb1754f3-4936-4641-bdc2-beec53070c4b")
open class CleanSendState<MESSAGE_RESULT : CommonSendingResult, MESSAGE_SENT_RESULT : CommonSentResult, DRAFT_RESULT : Any>(
    viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    private val needToClean: Boolean
) : BaseSendState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(viewModel) {

    /**
     * This value is read inside the user-input handler rather than in init, so a subclass override
     * is already initialised when it is used.
     */
    open val targetStateEvent: SessionStateEvent = SimpleSendStateEvent()

    init {
        addOnSetAction {
            cleanAction(liveData, viewModel, needToClean)
        }
        addOnSetAction {
            disposer += observeUserChanges(liveData, viewModel.stateMachine)
        }
        event<EventRecipients> {
            viewModel.loadRecipients(it.recipients, it.isUserSelected, it.add)
        }
        event<EventUserInput> {
            fire(targetStateEvent)
        }
        // Here EventEnable only resets conversation info and fires no state event.
        event<EventEnable> {
            viewModel.resetConversationInfo()
        }
    }
}
