package ru.gardetra.sbis.design.message_panel.decl.quote

/**
 * Цитата в панели сообщений.
 * @property title автор или заголовок цитаты
 * @property text текст цитаты
 */
data class MessagePanelQuote(
    val title: String,
    val text: String
)
