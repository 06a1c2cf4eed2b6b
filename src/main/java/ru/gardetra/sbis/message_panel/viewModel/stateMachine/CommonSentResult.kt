package ru.gardetra.sbis.message_panel.viewModel.stateMachine

/**
 * Результат завершённой отправки сообщения.
 */
interface CommonSentResult
