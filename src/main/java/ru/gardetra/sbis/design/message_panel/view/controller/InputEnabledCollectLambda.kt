package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText

/**
 * Функция управления доступностью (отключение редактирования) поля ввода.
 *
 * @receiver Признаки доступности
 */
internal suspend fun Flow<Boolean>.collectInputEnabled(text: MessagePanelEditText) =
    distinctUntilChanged().collect(InputEnabledCollector(text))
