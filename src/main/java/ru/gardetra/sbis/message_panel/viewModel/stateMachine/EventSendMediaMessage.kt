package ru.gardetra.sbis.message_panel.viewModel.stateMachine

/**
 * Отправить медиа сообщение (аудио или видео).
 * @property attachment ссылка на файл
 * @property metaData метаданные записи
 */
data class EventSendMediaMessage(val attachment: String, val metaData: String?)
