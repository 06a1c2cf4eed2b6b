package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID

/**
 * Процитировать сообщение.
 * @property messageUuid цитируемое сообщение
 * @property text цитируемый текст
 */
data class EventQuote(val messageUuid: UUID, val text: String)
