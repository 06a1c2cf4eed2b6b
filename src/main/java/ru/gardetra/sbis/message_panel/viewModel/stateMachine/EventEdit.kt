package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID

/**
 * Редактировать сообщение.
 * @property messageUuid редактируемое сообщение
 * @property text его текст
 */
data class EventEdit(val messageUuid: UUID, val text: String)
