package ru.gardetra.sbis.message_panel.viewModel.stateMachine

/**
 * Результат начала отправки сообщения.
 */
interface CommonSendingResult
