package ru.gardetra.sbis.message_panel.viewModel

import androidx.lifecycle.ViewModel
import java.util.UUID
import ru.gardetra.sbis.common.util.statemachine.SessionState
import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.common.util.statemachine.SessionStateMachine
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.BaseSendState
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.CleanSendState
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.CleanStateEvent
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.CommonSendingResult
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.CommonSentResult
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.DisabledState
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.DisabledStateEvent
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.SimpleSendStateEvent

/**
 * Вьюмодель панели сообщений (устаревший вариант на машине состояний).
 * Начинает в чистом состоянии; события пользователя передаются в [stateMachine].
 */
@Suppress("DEPRECATION")
open class MessagePanelViewModel<MESSAGE_RESULT : CommonSendingResult, MESSAGE_SENT_RESULT : CommonSentResult, DRAFT_RESULT : Any> :
    ViewModel() {

    /** Данные панели. */
    val liveData = MessagePanelLiveData()

    /** Машина состояний панели. */
    val stateMachine = SessionStateMachine(::createState)

    /** Получатели сообщения. */
    var recipients: List<UUID> = emptyList()
        private set

    /** Получатели выбраны пользователем. */
    var isRecipientsSelectedByUser: Boolean = false
        private set

    /** Переписка, в которой работает панель. */
    var conversationUuid: UUID? = null

    /** Прикреплённые вложения. */
    var attachments: List<String> = emptyList()

    init {
        stateMachine.fire(CleanStateEvent())
    }

    /** Задать получателей: добавить к текущим ([add]) или заменить. */
    fun loadRecipients(recipients: List<UUID>, isUserSelected: Boolean, add: Boolean) {
        this.recipients = if (add) (this.recipients + recipients).distinct() else recipients
        isRecipientsSelectedByUser = isUserSelected
    }

    /** Забыть переписку и выбранных получателей. */
    fun resetConversationInfo() {
        conversationUuid = null
        recipients = emptyList()
        isRecipientsSelectedByUser = false
    }

    /** Убрать вложения. */
    fun clearAttachments() {
        attachments = emptyList()
    }

    /** Состояние для события перехода; null - у панели такого состояния нет, оно не меняется. */
    protected open fun createState(event: SessionStateEvent): SessionState? = when (event) {
        is CleanStateEvent -> CleanSendState(this, event.needToClean)
        is DisabledStateEvent -> DisabledState(this)
        is SimpleSendStateEvent -> BaseSendState(this)
        else -> null
    }
}
