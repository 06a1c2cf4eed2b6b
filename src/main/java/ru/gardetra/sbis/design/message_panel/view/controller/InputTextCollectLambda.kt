package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText

/**
 * Функция обновления текста в поле ввода.
 *
 * @receiver Пары - текст для отображения на входе и ресурс строки для показа в хинте при отсутствии текста
 */
internal suspend fun Flow<Pair<String, Int>>.collectInputText(text: MessagePanelEditText) =
    distinctUntilChanged().collect(InputTextWithHintCollector(text))
