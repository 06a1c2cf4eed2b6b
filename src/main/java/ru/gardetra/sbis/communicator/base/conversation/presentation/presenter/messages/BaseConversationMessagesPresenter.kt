package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage

private const val ERROR_SEND_CONFIRMATION_DIALOG_TAG = "ERROR_SEND_CONFIRMATION_DIALOG_TAG"
private const val MESSAGE_ATTACHMENT_ERROR_CONFIRMATION_DIALOG_TAG =
    "MESSAGE_ATTACHMENT_ERROR_CONFIRMATION_DIALOG_TAG"

/** Задержка отображения прогресса изменений коллекции сообщений */
private const val COLLECTION_CHANGES_PROGRESS_DELAY_MS = 1000L

/** Интервал отправки команды пометки прочитанности сообщений */
private const val MARK_MESSAGES_INTERVAL_SECONDS = 2L

/** Задержка отображения троббера */
private const val THROBBER_DELAY_MS = 2000L

/**
 * Возвращает строку [prefix] + номер сообщения, декорированный для тестовой среды.
 * Если [BaseConversationMessage] не содержит текста или номера в тексте для копирования нет,
 * возвращается [prefix]
 */
internal fun String.plusMsgNumber(message: BaseConversationMessage): String {
    // With the text above, "Sent" becomes "Sent msgNum 42". An empty number adds nothing.
    return "" + this + message.testMessageNumber().takeIf { it.isNotEmpty() }?.let { " msgNum $it" }.orEmpty()
}

/**
 * Возвращает номер [BaseConversationMessage] из текста для копирования.
 * Если текст пустой или не содержит в себе номер [BaseConversationMessage], возвращается пустая строка
 */
private fun BaseConversationMessage.testMessageNumber(): String {
    // Needs at least two "№ " markers. The number is everything after the last one, trailing text
    // included: "a № 1 № 42" gives "42", and a single marker gives an empty string.
    return message?.textForCopy?.toString()?.split("№ ")?.takeIf { it.size > 2 }?.last().orEmpty()
}
