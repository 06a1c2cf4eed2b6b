package ru.gardetra.sbis.design.message_panel.domain

import ru.gardetra.sbis.design.message_panel.decl.MessagePanelUseCase

/**
 * Сценарии панели ввода: отправка, редактирование, цитирование, пересылка или ничего.
 */
sealed class AbstractMessagePanelUseCase : MessagePanelUseCase
