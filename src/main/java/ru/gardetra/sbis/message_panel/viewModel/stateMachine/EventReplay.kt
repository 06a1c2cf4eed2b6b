package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID

/**
 * Ответить на сообщение.
 * @property messageUuid сообщение, на которое отвечают
 */
data class EventReplay(val messageUuid: UUID)
