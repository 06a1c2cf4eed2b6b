package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/** Событие перехода в состояние отправки медиа сообщения. */
data class SendingMediaMessageEvent(val attachment: String, val metaData: String?) : SessionStateEvent
