package ru.gardetra.sbis.message_panel.viewModel.stateMachine

/**
 * Поделиться содержимым через панель.
 * @property content текст или ссылка
 */
data class EventShare(val content: String)
