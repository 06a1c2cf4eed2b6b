package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText

/**
 * Функция обновления расположения контента в поле ввода.
 *
 * @receiver Признаки развернутого вида
 */
internal suspend fun Flow<Boolean>.collectInputGravity(text: MessagePanelEditText) =
    distinctUntilChanged().collect(InputGravityCollector(text))
